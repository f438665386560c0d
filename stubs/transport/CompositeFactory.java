// Stand-in for the transport runtime's composite factories AdComponentFactory builds.
package transport;

import inject.InstanceProvider;

public final class CompositeFactory implements InstanceProvider {
    public final InstanceProvider[] parts;

    public CompositeFactory(InstanceProvider... parts) {
        this.parts = parts;
    }

    public Object get() {
        return this;
    }
}
