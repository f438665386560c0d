/*
 * Declares one operation that turns a LoadRequest into a LoadResult.
 */
package app.loader;

import app.imagecache.LoadRequest;
import app.imagecache.LoadResult;

public interface ResourceResolver {
    LoadResult resolve(LoadRequest request);
}
