// Stand-in for the iterable-to-list helper.
package sp;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    public static List<Object> toList(Iterable<?> items) {
        List<Object> list = new ArrayList<>();
        for (Object o : items) list.add(o);
        return list;
    }
}
