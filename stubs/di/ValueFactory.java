// Stand-in for the transport runtime's context factory AdComponentFactory builds.
package di;

import android.content.Context;

import inject.InstanceProvider;

public final class ValueFactory implements InstanceProvider {
    public final Context context;
    public final int kind;

    public ValueFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object get() {
        return context;
    }
}
