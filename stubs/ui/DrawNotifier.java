// Stand-in for a library draw notifier.
package ui;

public abstract class DrawNotifier {
    public abstract void onDraw();

    public static void dispatch(DrawNotifier notifier) { notifier.onDraw(); }
}
