// Stand-in for the transport runtime's executor factory singleton AdComponentFactory wraps.
package transport;

import inject.InstanceProvider;

public final class ExecutorFactory implements InstanceProvider {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public Object get() {
        return this;
    }
}
