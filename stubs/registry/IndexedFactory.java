// Stand-in for the transport runtime's indexed factory AdComponentFactory builds.
package registry;

import inject.InstanceProvider;

public final class IndexedFactory implements InstanceProvider {
    public final InstanceProvider source;
    public final int index;

    public IndexedFactory(InstanceProvider source, int index) {
        this.source = source;
        this.index = index;
    }

    public Object get() {
        return this;
    }
}
