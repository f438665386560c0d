// Stands in for an image loader's configuration (obfuscated x4): its disk cache config and executor.
package x4;

import java.util.concurrent.ExecutorService;

import j5.CacheConfig;

public class ImageConfig {
    public CacheConfig diskCacheConfig;
    public ExecutorService executor;
}
