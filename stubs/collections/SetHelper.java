// Stands in for the Kotlin setOf helper app.constants2.CodeSets calls (collections.SetHelper).
package collections;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetHelper {
    /**
     * Always builds a new mutable LinkedHashSet, unlike Kotlin's setOf, which gives an empty set
     * or a singleton for zero or one item.
     */
    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
