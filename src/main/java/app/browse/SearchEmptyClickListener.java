/*
 * Handles taps on the three buttons of ListFragment's empty-state panel, picking the action from
 * the code fixed when the listener is built.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class SearchEmptyClickListener implements View.OnClickListener {

    public final int action;

    public final ListFragment fragment;

    /**
     * ListFragment.updateEmptyState supplies 0 for retry, 1 for the downloads button and 2 for the
     * music library button.
     */
    public SearchEmptyClickListener(ListFragment listFragment, int i) {
        this.action = i;
        this.fragment = listFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.loadSearchResults();
                return;
            case 1:
                Fragment downloadsHost = this.fragment;
                downloadsHost.startActivity(new Intent(downloadsHost.getActivity(), DownloadActivity.class));
                return;
            // Every code other than 0 and 1, 2 among them, opens the offline music screen.
            default:
                Fragment libraryHost = this.fragment;
                libraryHost.startActivity(new Intent(libraryHost.getActivity(), OfflineMusicActivity.class));
                return;
        }
    }
}
