// Stand-in for the caching provider wrapper (CachedProvider.of).
package caching;

import inject.ValueProvider;

public final class CachedProvider {
    public static ValueProvider of(ValueProvider provider) {
        return provider;
    }
}
