// Stand-in for the fonts provider query wrapper (u0.a_2).
package u0;

import android.database.Cursor;
import android.net.Uri;

public interface a_2 {
    Cursor l(Uri uri, String[] projection, String[] selection);

    void close();
}
