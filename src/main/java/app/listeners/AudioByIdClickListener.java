/*
 * Handles the buttons of AudioByIDActivity's song list, chosen by the action code given at
 * construction. Codes 0 and 1 edit the shared play queue in AppConfig. Play-all replaces the queue
 * with this screen's songs and asks the activity's loader to show an interstitial. Add-to-queue
 * appends the songs and posts an empty Playlist event on EventBus. Code 2 reloads the songs, and
 * codes 3 and up open the download or offline music screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import galdavio.shahjaleel.activity.AudioByIDActivity;
import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.greenrobot.eventbus.EventBus;

import app.models.Playlist;

public final class AudioByIdClickListener implements View.OnClickListener {
    public final int actionType;
    public final AudioByIDActivity activity;

    public AudioByIdClickListener(AudioByIDActivity audioByIDActivity, int i) {
        this.actionType = i;
        this.activity = audioByIDActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioByIDActivity audioByIDActivity = this.activity;
        switch (this.actionType) {
            case 0:
                // Play-all clears canAddToQueue even when the queue already holds this playlist,
                // so a later add-to-queue (case 1) is refused.
                audioByIDActivity.canAddToQueue = Boolean.FALSE;
                // If the queue already holds this playlist, as recorded in AppConfig.queueKey, it
                // is not rebuilt.
                if (!AppConfig.queueKey.equals(audioByIDActivity.playlistId)) {
                    // Both flags are set before the queue is refilled. They mark the queue as
                    // holding online songs and as replaced.
                    AppConfig.isOnlineQueue = Boolean.TRUE;
                    AppConfig.queueChanged = Boolean.TRUE;
                    // Resets playPosition to 0, so playback starts at the first song, the same
                    // index handleItemClick receives below.
                    AppConfig.playPosition = 0;
                    if (!AppConfig.playQueue.isEmpty()) {
                        AppConfig.playQueue.clear();
                    }
                    // For example, a queue of 8 downloaded songs and a playlist of 12 leaves
                    // exactly those 12 songs, with queueKey set to this playlistId.
                    AppConfig.playQueue.addAll(audioByIDActivity.songs);
                    AppConfig.queueKey = audioByIDActivity.playlistId;
                    Toast.makeText(audioByIDActivity, "Add to play all", Toast.LENGTH_SHORT).show();
                    audioByIDActivity.loader.showInterAd(0, "");
                    return;
                }
                Toast.makeText(audioByIDActivity, audioByIDActivity.getString(R.string.already_added), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // The songs can be appended only once. After play-all or one append, canAddToQueue
                // is false. While downloads play (isOnlineQueue false) the add is refused, as the song
                // menus hide theirs.
                if (audioByIDActivity.canAddToQueue && AppConfig.isOnlineQueue) {
                    audioByIDActivity.canAddToQueue = Boolean.FALSE;
                    // Appending leaves queueKey, playPosition and queueChanged as they were, so
                    // the new songs simply follow whatever the queue already held.
                    AppConfig.playQueue.addAll(audioByIDActivity.songs);
                    EventBus.getDefault().post(new Playlist("", "", null));
                    Toast.makeText(audioByIDActivity, audioByIDActivity.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(audioByIDActivity, audioByIDActivity.getString(R.string.already_added), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                int i = AudioByIDActivity.DEFAULT_INDEX;
                audioByIDActivity.loadAudios();
                return;
            case 3:
                int i2 = AudioByIDActivity.DEFAULT_INDEX;
                audioByIDActivity.startActivity(new Intent(audioByIDActivity, DownloadActivity.class));
                return;
            // Codes 4 and above, and negative codes, open the offline music screen.
            default:
                int i3 = AudioByIDActivity.DEFAULT_INDEX;
                audioByIDActivity.startActivity(new Intent(audioByIDActivity, OfflineMusicActivity.class));
                return;
        }
    }
}
