// Stands in for the image cache app.media.ThumbnailLoader holds (app.cache.ImageCache, missing).
package app.cache;

public interface ImageCache {
}
