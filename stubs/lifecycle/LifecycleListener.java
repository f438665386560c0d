// Stand-in for a lifecycle listener (onStart).
package lifecycle;

public interface LifecycleListener {
    void onStart();
}
