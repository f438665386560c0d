package memory;

import ads.AdController;

import ads.AdViewHolder;

import cache.BoundedCache;

import key.CacheKey;

public final class SizeLruCache extends BoundedCache {
    public Controller controller;

    @Override
    public final int sizeOf(Object key) {
        AdViewHolder viewHolder = (AdViewHolder) key;
        return viewHolder == null ? 1 : viewHolder.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object obj) {
        CacheKey cacheKey = (CacheKey) key;
        AdViewHolder viewHolder = (AdViewHolder) obj;
        Controller controller = this.controller;
        // Release runs only when a controller is set and the removed value is non-null. The
        // controller must be an AdController, or the cast throws.
        if (controller != null && viewHolder != null) {
            ((AdController) controller).releaser.release(viewHolder, true);
        }
    }

    public SizeLruCache(long maxSize) {
        super(maxSize);
    }
}
