/*
 * Immutable pair of two untyped references; callers cast holder and data back themselves.
 */
package session;

/** Pairs a progress dialog (holder) with the activity it belongs to (data) for a_2 kind 1. */
public final class DispatchHolder {
    public final Object holder, data;

    public DispatchHolder(Object holder, Object data) {
        this.holder = holder;
        this.data = data;
    }
}
