// Stands in for an image loader's LRU disk cache (obfuscated k5): a directory with a size limit.
package k5;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

public class LruDiskCache {
    public File dir;
    public long maxSize;
    public ExecutorService executor;

    public static LruDiskCache open(File dir, long maxSize, ExecutorService executor) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        LruDiskCache c = new LruDiskCache();
        c.dir = dir;
        c.maxSize = maxSize;
        c.executor = executor;
        return c;
    }
}
