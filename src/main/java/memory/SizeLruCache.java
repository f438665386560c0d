/*
 * A Glide LRU cache that weighs each entry by its resource's own size and reports evicted
 * resources to the listener held in controller.
 */
package memory;

import com.bumptech.glide.load.engine.cache.MemoryCache;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.Key;

public final class SizeLruCache extends LruCache {
    public MemoryCache.ResourceRemovedListener controller;

    @Override
    public final int getSize(Object key) {
        // Glide's LruCache passes the stored value here, not the key. A null value counts as 1, so
        // it still takes room. A resource whose getSize is 4096 uses 4096 of maxSize.
        Resource viewHolder = (Resource) key;
        return viewHolder == null ? 1 : viewHolder.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object obj) {
        Key cacheKey = (Key) key;
        Resource viewHolder = (Resource) obj;
        MemoryCache.ResourceRemovedListener controller = this.controller;
        // Release runs only when a controller is set and the removed value is non-null.
        if (controller != null && viewHolder != null) {
            controller.onResourceRemoved(viewHolder);
        }
    }

    public SizeLruCache(long maxSize) {
        super(maxSize);
    }
}
