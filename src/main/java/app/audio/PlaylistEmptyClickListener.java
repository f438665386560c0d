/*
 * One click handler for the three buttons of the playlist empty panel, choosing its effect from
 * the code fixed at construction: 0 calls loadData again, 1 opens DownloadActivity, and any other
 * code opens OfflineMusicActivity.
 */
package app.audio;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class PlaylistEmptyClickListener implements View.OnClickListener {

    public final int action;
    public final PlaylistListFragment fragment;

    public PlaylistEmptyClickListener(PlaylistListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.loadData();
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                break;
            // Covers code 2 and any other value not matched above.
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }
}
