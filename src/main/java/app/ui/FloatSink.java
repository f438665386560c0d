/*
 * Rounds float values to Long and passes them to a callback, with kind deciding which entry point
 * is active. accept handles kind 0 and acceptPrimitive handles every other kind, while the
 * inactive entry point does nothing.
 */
package app.ui;

import kotlin.math.MathKt;

import binding.Host;

import functions.Action1;

import widgets.Renderer;

public final class FloatSink {
    public final int kind;
    public final Action1 callback;
    public final PagerState target;

    public FloatSink(PagerState target, Host host, Renderer renderer, ValueSink callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    private final void ignoreBoxed(Float value) {}

    private final void ignorePrimitive(float value) {}

    // Kind 0 forwards boxed values; a null value is sent as zero.
    public final void accept(Float value) {
        switch (this.kind) {
            case 0: {
                // getClass() throws NullPointerException when the target has no converter, before
                // any value is sent.
                this.target.converter.getClass();
                // A null value becomes 0L without calling roundToLong.
                Long converted = value != null ? MathKt.roundToLong(value.floatValue()) : 0L;
                this.callback.invoke(converted);
                return;
            }
            default:
                return;
        }
    }

    // Every kind but 0 forwards primitive values.
    public final void acceptPrimitive(float value) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                this.target.converter.getClass();
                // roundToLong rounds halves upward, so 2.5f sends 3 and -2.5f sends -2, and a NaN
                // input throws instead of being sent.
                Long converted = MathKt.roundToLong(value);
                this.callback.invoke(converted);
                break;
            }
        }
    }
}
