// Stand-in for the transport runtime's caching provider wrapper AdComponentFactory calls.
package di;

import inject.InstanceProvider;

public final class CachingProvider {
    public static InstanceProvider wrap(InstanceProvider provider) {
        // Returns it unwrapped, uncached.
        return provider;
    }
}
