/*
 * Handles taps on the three buttons of the playlist screen's empty panel. The action comes from
 * the index fixed at construction: 0 reloads playlists in place, 1 opens the downloads screen, and
 * any other value opens the offline music screen.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class PlaylistEmptyClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final PlaylistListFragment fragment;

    public PlaylistEmptyClickListener(PlaylistListFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // showEmptyState passes 0, 1 and 2, so 2 and any unexpected index both reach default.
        switch (this.actionIndex) {
            case 0:
                fragment.loadPlaylists();
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                return;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), OfflineMusicActivity.class));
                return;
        }
    }
}
