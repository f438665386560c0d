// Stand-in for the div transition defaults (missing): a SET transition without items animates none.
package collect;

import java.util.Collections;
import java.util.List;

public final class ElementPolicy {
    public static final List DEFAULT_ITEMS = Collections.emptyList();
}
