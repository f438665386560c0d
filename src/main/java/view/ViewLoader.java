/*
 * Adds nothing to BaseLoader and only forwards its holder and string to the base constructor.
 */
package view;

import app.cache.ops.IntValueHolder;

import base.BaseLoader;

public final class ViewLoader extends BaseLoader {
    public ViewLoader(IntValueHolder intValueHolder, String str) {
        super(intValueHolder, str);
    }
}
