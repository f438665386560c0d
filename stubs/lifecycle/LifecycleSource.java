// Stand-in for a lifecycle that listeners join and leave.
package lifecycle;

public interface LifecycleSource {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
