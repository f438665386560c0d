// Stand-in for the image loader's engine job: it keeps the executors, listeners and pool it is built with.
package engine;

import executor.TaskExecutor;
import pools.InstancePool;

public class EngineTask {
    public final TaskExecutor diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor;
    public final TaskListener listener;
    public final ResourceCallback resourceListener;
    public final InstancePool pool;

    public EngineTask(TaskExecutor a, TaskExecutor b, TaskExecutor c, TaskExecutor d, TaskListener listener, ResourceCallback resourceListener, InstancePool pool) {
        diskCacheExecutor = a; sourceExecutor = b; sourceUnlimitedExecutor = c; animationExecutor = d;
        this.listener = listener; this.resourceListener = resourceListener; this.pool = pool;
    }
}
