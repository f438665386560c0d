/*
 * Opens another screen from AudioByDBPlaylistActivity on click. Type 0 opens DownloadActivity and
 * any other type opens OfflineMusicActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.AudioByDBPlaylistActivity;
import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class PlaylistNavClickListener implements View.OnClickListener {

    public final int type;
    public final AudioByDBPlaylistActivity activity;

    public PlaylistNavClickListener(AudioByDBPlaylistActivity audioByDBPlaylistActivity, int i) {
        this.type = i;
        this.activity = audioByDBPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the type chosen at construction decides the target.
        switch (type) {
            case 0:
                this.activity.getClass();
                // An explicit intent with no extras, so the target screen receives no data about
                // the playlist.
                Intent intent = new Intent(this.activity, DownloadActivity.class);
                this.activity.startActivity(intent);
                break;
            default:
                this.activity.getClass();
                // Every type other than 0 lands here, including negative values.
                Intent intent1 = new Intent(this.activity, OfflineMusicActivity.class);
                this.activity.startActivity(intent1);
        }
    }
}
