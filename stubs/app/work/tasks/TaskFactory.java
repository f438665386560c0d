// Stand-in for the transport runtime's task/clock factory AdComponentFactory builds.
package app.work.tasks;

import inject.InstanceProvider;

public final class TaskFactory implements InstanceProvider {
    public final InstanceProvider source;
    public final int kind;

    public TaskFactory() {
        this(null, -1);
    }

    public TaskFactory(InstanceProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Object get() {
        return this;
    }
}
