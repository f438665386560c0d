// Stand-in for the query factory androidx.work.o_2 calls: b(id, data) gives a live query.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public Query b(Object id, Object data) {
        return new Query();
    }

    public static class Query {
        public final List<Object> observers = new ArrayList<>();
        public Object result, changes;

        public void refresh() {
        }
    }
}
