// Stand-in for the fonts provider's content-query wrapper (FontProvider.ContentQueryWrapper) CommentController implements.
package app.dispatch2;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderClientWrapper {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
