// Stand-in for the main-thread step (app.dispatch.TaskRunnable) that hands a size update on.
package app.dispatch;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public TaskRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {}
}
