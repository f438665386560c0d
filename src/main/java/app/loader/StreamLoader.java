/*
 * Declares loading a CachedFile by string, opening an InputStream under a data directory, and
 * saving a stream with a boolean result.
 */
package app.loader;

import java.io.InputStream;

public interface StreamLoader {
    CachedFile load(String str);
    InputStream openStream(String str, String dataDir);
    boolean saveStream(String url, String dataDir, String fileId);
}
