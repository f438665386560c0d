// Stand-in for androidx.core's MenuProvider (core 1.7+), the entries CallbackRegistry holds.
package app.view;

public interface LifecycleCallback {
}
