/*
 * Supplies the player notification's title, text, cover bitmap and tap intent by handing each
 * request to one MultiTaskHost built for the service with the given kind.
 */
package app.tasks;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import galdavio.shahjaleel.activity.PlayerService;

/** The player notification's texts, cover and tap target, as MultiTaskHost (kind 7) gives them. */
public final class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final MultiTaskHost host;

    public DescriptionAdapter(PlayerService service, int kind) {
        host = new MultiTaskHost(service, kind);
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        return host.getTitle(player);
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return host.getContentIntent();
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        // The notification's second text line comes from host.getCurrentArt.
        return host.getCurrentArt(player);
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // The host may return a bitmap now or deliver it later through callback, as the library's
        // adapter contract allows.
        return host.getCoverBitmap(player, callback);
    }
}
