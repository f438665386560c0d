// Stand-in for a library holder of one pending runnable.
package ui;

public class DeferredRunner {
    public Runnable pendingRunnable;
}
