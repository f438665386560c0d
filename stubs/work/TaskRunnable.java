// Stand-in for a library's posted task runnable: runs its target on the executor's thread.
package work;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) { this.target = target; this.kind = kind; }

    @Override
    public void run() { ((Runnable) target).run(); }
}
