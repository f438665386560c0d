// Stands in for the kind-switching callback hub memory.MemorySizeCalculator builds (missing); it keeps its target and kind.
package pager;

public final class PagerCallback {
    public final Object target;
    public final int kind;

    public PagerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
