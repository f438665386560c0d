// Stand-in for Firebase In-App Messaging's renewable-timer callback.
package fiam.display.internal;

public interface TimerListener {
    void onFinish();
}
