// Stands in for an image loader's secondary memory cache (obfuscated l5).
package l5;

public class MemoryCacheHolder {
    public CacheLimit limit;
}
