/*
 * Fills MiniPlayer's title from an asynchronous content query and shows it in the player's title
 * view. Token 1000 reads the title column, token 1001 reads _display_name, and any other token
 * clears the title. An empty result then falls back to the URI's last path segment, or to
 * "Unknown" when there is no URI.
 */
package app.listeners;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import galdavio.shahjaleel.activity.MiniPlayer;

public final class TitleQueryHandler extends AsyncQueryHandler {
    public final MiniPlayer player;

    public TitleQueryHandler(MiniPlayer player, ContentResolver contentResolver) {
        super(contentResolver);
        this.player = player;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        // Null or empty cursors leave the title and the view unchanged, and a non-null cursor is
        // closed on both paths.
        if (cursor != null && cursor.getCount() >= 1 && cursor.moveToFirst()) {
            switch (token) {
                case 1000:
                    int titleIndex = cursor.getColumnIndex("title");
                    // A missing column keeps whatever title the player already held.
                    if (titleIndex > -1) {
                        player.title = cursor.getString(titleIndex);
                    }
                    break;
                case 1001:
                    int displayNameIndex = cursor.getColumnIndex("_display_name");
                    if (displayNameIndex > -1) {
                        player.title = cursor.getString(displayNameIndex);
                    }
                    break;
                default:
                    player.title = null;
            }

            cursor.close();
            if (TextUtils.isEmpty(player.title)) {
                Uri uri = player.uri;
                player.title = uri != null ? uri.getLastPathSegment() : "Unknown";
            }

            player.titleText.setText(player.title);
        } else if (cursor != null) {
            cursor.close();
        }
    }
}
