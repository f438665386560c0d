// Stand-in for the indexed source callback (ObservableProvider, ServiceProvider): its owner and the case index.
package callbacks;

public class IndexedCallback {
    public final Object owner;
    public final int index;

    public IndexedCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
