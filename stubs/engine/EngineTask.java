// Stand-in for the image loader's engine job: built with its executors, listeners and pool, none of which is read.
package engine;

import executor.TaskExecutor;
import pools.InstancePool;

public class EngineTask {
    public EngineTask(TaskExecutor a, TaskExecutor b, TaskExecutor c, TaskExecutor d, TaskListener listener, ResourceCallback resourceListener, InstancePool pool) {
    }
}
