// Stands in for an image loader's cache config (obfuscated j5): directory and limits.
package j5;

import java.io.File;

public class CacheConfig {
    public static CacheConfig defaultConfig;
    public File cacheDir;
    public long diskLimit = 100L * 1024 * 1024;
    public int memoryLimit = 16 * 1024 * 1024;

    public static CacheConfig create(File cacheDir) {
        CacheConfig c = new CacheConfig();
        c.cacheDir = cacheDir;
        return c;
    }
}
