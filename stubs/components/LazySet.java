// Stand-in for the dependency container's lazy set: providers queued until the set exists.
package components;

import inject.Provider;
import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public Set<Object> actualSet;
    public final Set<Provider> providers = new HashSet<>();
}
