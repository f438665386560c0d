/*
 * Handles taps on the three buttons of the category screen's empty panel. The action comes from
 * the index fixed at construction: 0 reloads categories in place, 1 opens the downloads screen,
 * and any other value opens the offline music screen.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

public final class CategoryEmptyClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final CategoryListFragment fragment;

    public CategoryEmptyClickListener(CategoryListFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // showEmptyState passes 0, 1 and 2, so 2 and any unexpected index both reach default.
        switch (this.actionIndex) {
            case 0:
                this.fragment.loadCategories();
                return;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), DownloadActivity.class));
                return;
            default:
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), OfflineMusicActivity.class));
                return;
        }
    }
}
