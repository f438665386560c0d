// Stand-in for the transport runtime's backend registry factory AdComponentFactory builds.
package registry;

import inject.InstanceProvider;

public final class RegistryFactory implements InstanceProvider {
    public final InstanceProvider context, helper;
    public final int kind;

    public RegistryFactory(InstanceProvider context, InstanceProvider helper, int kind) {
        this.context = context;
        this.helper = helper;
        this.kind = kind;
    }

    public Object get() {
        return this;
    }
}
