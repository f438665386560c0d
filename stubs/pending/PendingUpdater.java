// Stand-in for a library's posted value update: the pending flag and last value.
package pending;

public abstract class PendingUpdater {
    public boolean isPending;
    public Object lastValue;

    public abstract void dispatchUpdate(Object value, boolean force);
}
