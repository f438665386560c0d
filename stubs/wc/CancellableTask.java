// Stand-in for a cancellable task.
package wc;

public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
