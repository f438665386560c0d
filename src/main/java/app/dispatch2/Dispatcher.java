package app.dispatch2;

/** Holds the screen (target) a task or listener reports back to; kind tells the callers' uses apart. */
public final class Dispatcher {
    public final Object target;
    public final int kind;

    public Dispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
