// Stand-in for the named thread factory AdStorage's loader executor uses.
package threads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(priority);
        return thread;
    }
}
