// Stand-in for an ad SDK cache of loaded ads.
package bk;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<Object, Object> b = new HashMap<>();
}
