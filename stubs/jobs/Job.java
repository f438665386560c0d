// Stand-in for the div action-running job hub (missing); kind 5 would run a selected pager
// page's actions through the div action handler, which is missing too, so it runs nothing.
package jobs;

public final class Job implements Runnable {
    public final int kind;
    public final Object first, second;

    public Job(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }

    @Override
    public void run() {}
}
