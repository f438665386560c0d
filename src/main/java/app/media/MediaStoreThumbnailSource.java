/*
 * Looks up MediaStore mini thumbnails for a media content URI. The kind passed at construction
 * picks between the image and video thumbnail tables. Each query returns a cursor with just the
 * thumbnail DATA column, filtered to the mini kind and to the media id taken from the URI's last
 * path segment.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The MediaStore Thumbnails tables and their DATA column are deprecated, and this annotation hides
 * those warnings.
 */
@SuppressWarnings("deprecation")
public final class MediaStoreThumbnailSource implements ThumbnailSource {

    /**
     * Each projection asks only for the DATA column, so a returned cursor has one column, at index
     * 0.
     */
    public static final String[] IMAGE_PROJECTION = { MediaStore.Images.Thumbnails.DATA };
    public static final String[] VIDEO_PROJECTION = { MediaStore.Video.Thumbnails.DATA };

    // 0 queries image thumbnails, any other value video thumbnails
    public final int kind;
    public final ContentResolver resolver;

    public MediaStoreThumbnailSource(ContentResolver resolver, int kind) {
        this.kind     = kind;
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        switch (kind) {
            case 0:
                // The id is passed as a selection argument, not joined into the SQL. For example,
                // a URI ending in /media/42 matches IMAGE_ID = "42". The caller receives the
                // Cursor, which can be null or empty, and must close it.
                return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND +
                                " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                        new String[] { uri.getLastPathSegment() },
                        null);
            default:
                // Every kind other than 0 runs the video-table query. This one uses VIDEO_ID, but
                // the filtering by mini kind and last path segment is the same as for images.
                return resolver.query(
                        MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND +
                                " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                        new String[]{ uri.getLastPathSegment() },
                        null);
        }

    }
}
