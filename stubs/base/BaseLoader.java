// Stands in for the loader base class view.ViewLoader extends (missing); it keeps what it is given.
package base;

import app.cache.ops.IntValueHolder;

public class BaseLoader {
    public final IntValueHolder holder;
    public final String name;

    public BaseLoader(IntValueHolder holder, String name) {
        this.holder = holder;
        this.name = name;
    }
}
