// Stands in for an image loader's disk cache holder (obfuscated k5).
package k5;

public class LruDiskCacheHolder {
    public LruDiskCache diskCache;
}
