// Stands in for the cache key type memory.DiskCache files entries under (missing).
package key;

public interface CacheKey {
}
