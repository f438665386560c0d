// Stand-in for a view with an intercept-touch listener.
package im;

public class TouchInterceptor {
    public ConsumeTouchListener interceptListener;

    public void setOnInterceptTouchEventListener(ConsumeTouchListener listener) {
        interceptListener = listener;
    }
}
