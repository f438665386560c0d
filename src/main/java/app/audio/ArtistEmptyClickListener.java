/*
 * Shared click handler for the buttons of ArtistListFragment's empty view. Each button gets its
 * own instance with an action code, and onClick reloads the artist list, opens the downloads
 * screen or opens the offline library.
 */
package app.audio;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

/**
 * Click handler for the artist empty view's buttons; the action code selects what it does.
 */
public final class ArtistEmptyClickListener implements View.OnClickListener {

    /**
     * Fixed per instance. Since every value except 0 and 1 reaches the default branch, a new
     * action needs its own case above default.
     */
    public final int action;
    public final ArtistListFragment fragment;

    public ArtistEmptyClickListener(ArtistListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArtistListFragment f = this.fragment;
        switch (action) {
            case 0:
                f.loadArtists();
                break;
            case 1:
                f.startActivity(new Intent(f.getActivity(), DownloadActivity.class));
                break;
            // Every action other than 0 and 1 falls through to the offline library, including the
            // 2 passed by the fragment.
            default:
                f.startActivity(new Intent(f.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
