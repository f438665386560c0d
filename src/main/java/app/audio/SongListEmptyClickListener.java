/*
 * Handles the empty-panel controls of HomeAudioFragment; the action code given at construction
 * picks the response.
 */
package app.audio;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class SongListEmptyClickListener implements View.OnClickListener {

    public final int action;
    public final HomeAudioFragment fragment;

    public SongListEmptyClickListener(HomeAudioFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeAudioFragment f = this.fragment;
        // Code 0 calls loadData to retry, 1 opens DownloadActivity, and every other code opens
        // OfflineMusicActivity.
        switch (action) {
            case 0:
                f.loadData();
                break;
            case 1:
                f.startActivity(new Intent(f.getActivity(), DownloadActivity.class));
                break;
            default:
                f.startActivity(new Intent(f.getActivity(), OfflineMusicActivity.class));
                break;
        }
    }

}
