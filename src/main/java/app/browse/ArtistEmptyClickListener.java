/*
 * Handles taps on the three buttons of ArtistFragment's empty-state panel and chooses what to do
 * from the action code passed in at construction.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class ArtistEmptyClickListener implements View.OnClickListener {

    public final int action;

    public final ArtistFragment fragment;

    /**
     * The codes come from ArtistFragment.updateEmptyState: 0 for retry, 1 for the downloads button
     * and 2 for the music library button.
     */
    public ArtistEmptyClickListener(ArtistFragment artistFragment, int i10) {
        this.action = i10;
        this.fragment = artistFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.loadArtists();
                return;
            case 1:
                Fragment downloadsHost = this.fragment;
                downloadsHost.startActivity(new Intent(downloadsHost.getActivity(), DownloadActivity.class));
                return;
            // Every code other than 0 or 1, 2 included, lands here and opens the offline music
            // screen.
            default:
                Fragment libraryHost = this.fragment;
                libraryHost.startActivity(new Intent(libraryHost.getActivity(), OfflineMusicActivity.class));
                return;
        }
    }
}
