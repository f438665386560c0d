// Stand-in for a Firebase in-app messaging callback lambda: a target and the index that picks its action.
package callbacks;

public final class IndexedCallback {
    public final Object target;
    public final int index;

    public IndexedCallback(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
