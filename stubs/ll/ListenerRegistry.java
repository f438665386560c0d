// Stand-in for a registry of actions by key: keys by name, pending keys, actions by key.
package ll;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ListenerRegistry {
    public final Map<Object, Object> byKey = new HashMap<>();
    public final Set<Object> pending = new HashSet<>();
    public final Map<Object, Object> actions = new HashMap<>();
}
