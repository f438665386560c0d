// Stand-in for the transport runtime's scheduler factory AdComponentFactory builds.
package scheduler;

import inject.InstanceProvider;

public final class SchedulerFactory implements InstanceProvider {
    public final InstanceProvider[] parts;

    public SchedulerFactory(InstanceProvider... parts) {
        this.parts = parts;
    }

    public Object get() {
        return this;
    }
}
