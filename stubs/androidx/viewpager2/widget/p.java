// Stand-in for the main-thread step (androidx.viewpager2.widget.p) that hands a failing code to a listener.
package androidx.viewpager2.widget;

import app.dispatch2.ResultListener;

public final class p implements Runnable {
    final int code;
    final ResultListener listener;

    public p(int code, int kind, ResultListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFailure(code);
    }
}
