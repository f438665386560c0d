/*
 * Ties PlayerService's foreground state to the player notification: posting starts foreground
 * under the notification's own id, and cancelling stops foreground and then stops the service.
 */
package n3;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import galdavio.shahjaleel.activity.PlayerService;

/** Keeps PlayerService in the foreground while its player notification shows. */
public final class PagerCallback implements PlayerNotificationManager.NotificationListener {
    public final PlayerService service;

    public PagerCallback(PlayerService service, int kind) {
        this.service = service;
    }

    @Override
    public void onNotificationPosted(int id, Notification notification, boolean ongoing) {
        service.startForeground(id, notification);
    }

    @Override
    public void onNotificationCancelled(int id, boolean dismissedByUser) {
        // true also removes the notification. stopSelf then ends the service whether or not the
        // user dismissed it.
        service.stopForeground(true);
        service.stopSelf();
    }
}
