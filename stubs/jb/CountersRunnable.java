// Stand-in for the main-thread step (jb.CountersRunnable) that hands counters to a listener.
package jb;

public final class CountersRunnable implements Runnable {
    public final Object owner;
    public final Object counters;
    public final int kind;

    public CountersRunnable(Object owner, Object counters, int kind) {
        this.owner = owner;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
