/*
 * Switches MainActivity's tabs. tabIndex 0 to 3 map to the dashboard, categories, artist and
 * albums screens, and any other value maps to the favourite songs screen titled "recently". A new
 * fragment is swapped in only when its tab is not already active, so a repeated tap keeps the
 * current fragment. The nav badges are refreshed with the tab's index on every tap either way.
 */
package app.listeners;

import android.view.View;

import app.audio.ArtistListFragment;
import app.audio.CategoryListFragment;
import app.audio.FavoriteSongsFragment;
import app.audio.AlbumListFragment;
import app.ui.home.DashboardFragment;
import galdavio.shahjaleel.activity.MainActivity;

import com.galdavio.shahjaleel.R;

public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final MainActivity activity;

    public TabClickListener(MainActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tabIndex) {
            case 0 -> {
                // Each replacement passes a new fragment, the localized title and the activity's
                // fragment manager.
                if (!this.activity.dashboardTab.isActive())
                    this.activity.replaceFragment(new DashboardFragment(), this.activity.getString(R.string.dashboard), this.activity.fragmentManager);
                this.activity.updateNavBadges(0);
            }
            case 1 -> {
                if (!this.activity.categoriesTab.isActive())
                    this.activity.replaceFragment(new CategoryListFragment(), this.activity.getString(R.string.categories), this.activity.fragmentManager);
                this.activity.updateNavBadges(1);
            }
            case 2 -> {
                if (!this.activity.artistTab.isActive())
                    this.activity.replaceFragment(new ArtistListFragment(), this.activity.getString(R.string.artist), this.activity.fragmentManager);
                this.activity.updateNavBadges(2);
            }
            case 3 -> {
                if (!this.activity.albumsTab.isActive())
                    this.activity.replaceFragment(new AlbumListFragment(), this.activity.getString(R.string.albums), this.activity.fragmentManager);
                this.activity.updateNavBadges(3);
            }
            default -> {
                // Indexes 4 and above, and negative ones, all land here and report index 4 to the
                // badges.
                if (!this.activity.recentTab.isActive())
                    this.activity.replaceFragment(new FavoriteSongsFragment(), this.activity.getString(R.string.recently), this.activity.fragmentManager);
                this.activity.updateNavBadges(4);
            }
        }
    }
}
