// Stands in for an image loader's memory cache limit (obfuscated l5): a size and a kind.
package l5;

public class CacheLimit {
    public final int maxSize;
    public final int kind;

    public CacheLimit(int maxSize, int kind) {
        this.maxSize = maxSize;
        this.kind = kind;
    }
}
