/*
 * Keeps, in one object, a list of items, a ThumbnailSource, an image cache and a content resolver
 * for thumbnail loading. The constructor only stores the four references.
 */
package app.media;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import app.cache.ImageCache;

public final class ThumbnailLoader {

    public final ThumbnailSource source;
    public final ImageCache cache;
    public final ContentResolver resolver;
    public final List items;

    public ThumbnailLoader(ArrayList items, ThumbnailSource source, ImageCache cache, ContentResolver resolver) {
        this.source   = source;
        this.cache    = cache;
        this.resolver = resolver;
        this.items    = items;
    }

}
