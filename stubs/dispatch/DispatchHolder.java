// Stands in for the kind-switching holder (missing): a kind with three slots (holder, data, extra).
package dispatch;

public final class DispatchHolder {
    public final int kind;
    public Object holder, data, extra;

    public DispatchHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
