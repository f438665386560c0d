// Stand-in for the work scheduler's cancellable future type.
package work;

public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
