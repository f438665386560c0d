// Stand-in for the image loader's executor type.
package executor;

public class TaskExecutor {
}
