// Stand-in for the main-thread step (app.concurrent.CallbackTask) that hands a value to a listener.
package app.concurrent;

import app.dispatch2.ResultListener;

public final class CallbackTask implements Runnable {
    final ResultListener listener;
    final Object value;

    public CallbackTask(int kind, ResultListener listener, Object value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
        listener.onResult(value);
    }
}
