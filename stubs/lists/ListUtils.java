// Stand-in for Kotlin's listOf(element) under an obfuscated name: a one-element list.
package lists;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List toList(Object element) { return Collections.singletonList(element); }
}
