// Stands in for the thumbnail query type app.media.MediaStoreThumbnailSource implements (missing).
package app.media;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailSource {
    Cursor queryThumbnail(Uri uri);
}
