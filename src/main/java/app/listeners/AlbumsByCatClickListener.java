/*
 * Click handler for the album-by-category screen whose action code picks one of four reactions.
 * Code 0 asks the activity's content loader to show an interstitial for the whole category, and 1
 * reloads the albums. Code 2 opens downloads, and any other value opens offline music.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;
import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class AlbumsByCatClickListener implements View.OnClickListener {

    public final AlbumsByCatActivity activity;
    public final int action;

    public AlbumsByCatClickListener(AlbumsByCatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AlbumsByCatActivity activity = this.activity;
        switch (action) {
            case 0:
                // The "all" tag matches the type value that AlbumsByCatListener.onItemClick(int,
                // String) treats as the whole category.
                activity.contentLoader.showInterAd(0, "all");
                break;
            case 1:
                activity.loadAlbums();
                break;
            case 2:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, OfflineMusicActivity.class));
                break;
        }
    }

}
