// Stands in for an image loader's LRU memory cache (obfuscated l5); the copy constructor takes the template's limit.
package l5;

public class LruMemoryCache {
    public CacheLimit limit;

    public LruMemoryCache() {
    }

    public LruMemoryCache(LruMemoryCache template) {
        limit = template.limit;
    }
}
