// Stand-in for the subscription androidx.work.o_2 keeps for an observed query; close() detaches the observer.
package cm;

public class Subscription {
    public final int kind;
    public final androidx.room.l_2.Query query;
    public final Object observer;

    public Subscription(int kind, androidx.room.l_2.Query query, Object observer) {
        this.kind = kind;
        this.query = query;
        this.observer = observer;
    }

    public void close() {
        query.observers.remove(observer);
    }
}
