// Stand-in for the intercept listener that consumes touches.
package im;

public final class ConsumeTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();
}
