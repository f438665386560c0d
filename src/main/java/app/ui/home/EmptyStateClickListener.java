/*
 * Handles HomeFragment's three empty-state buttons, choosing by the action fixed at construction.
 * Action 0 retries loadHome, 1 starts DownloadActivity, and any other value starts
 * OfflineMusicActivity. HomeFragment creates one instance per button with 0, 1 and 2.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class EmptyStateClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment owner;

    public EmptyStateClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.loadHome();
                return;
            case 1:
                Fragment fragment = this.owner;
                // getClass() only throws a NullPointerException if owner is null; the intent uses
                // the owner's activity as its context.
                fragment.getClass();
                fragment.startActivity(new Intent(fragment.getActivity(), DownloadActivity.class));
                return;
            default:
                Fragment fragment2 = this.owner;
                fragment2.getClass();
                fragment2.startActivity(new Intent(fragment2.getActivity(), OfflineMusicActivity.class));
                return;
        }
    }
}
