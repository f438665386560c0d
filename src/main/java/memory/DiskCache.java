/*
 * Contract for a file-backed cache keyed by CacheKey, with one lookup and one store.
 */
package memory;

import app.delegate.ImageConfig;

import java.io.File;

import key.CacheKey;

public interface DiskCache {
    File getFile(CacheKey key);

    void save(CacheKey key, ImageConfig config);
}
