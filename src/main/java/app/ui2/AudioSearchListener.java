/*
 * Query listener shared by several list screens, branching on the runtime type of target. Typing
 * filters the device-held lists of the home and trending audio screens and the user's playlists;
 * submitting stores the query in AppConfig.searchText, then reloads a result screen in place or
 * opens a new one over the current screen through open.
 */
package app.ui2;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.adapters.AdSettings;
import app.adapters.AudioListAdapter;
import app.adapters.PlaylistAdapter2;
import app.audio.ArtistListFragment;
import app.audio.HomeAudioFragment;
import app.audio.TrendingAudioFragment;
import app.browse.ArtistFragment;
import app.browse.CategoryListFragment;
import app.browse.ListFragment;
import app.browse.PlaylistListFragment;
import app.browse.SongListFragment;
import app.ui.home.HomeFragment;
import app.ui.home.MyPlaylistFragment;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

/** Search box of the song, artist, category, playlist and home lists (target = the screen); also the
 * target ListFragment's search request reports to. Submitting opens the matching result screen, or
 * reloads a result screen; typing filters the lists held on the device. */
public class AudioSearchListener implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public AudioSearchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Only these two song lists and the playlist screen filter while typing; other targets
        // return false, leaving the change to the search box.
        if (target instanceof HomeAudioFragment || target instanceof TrendingAudioFragment) {
            AudioListAdapter adapter = target instanceof HomeAudioFragment ? ((HomeAudioFragment) target).songAdapter : ((TrendingAudioFragment) target).songAdapter;
            // No adapter yet means nothing to filter, so the change goes to the default handling.
            if (adapter == null) return false;
            // The filter helper is built on the first keystroke and reused after.
            if (adapter.adManager == null) adapter.adManager = new AdSettings(adapter, 2);
            adapter.adManager.filter(str);
            return true;
        }
        if (target instanceof MyPlaylistFragment) {
            MyPlaylistFragment fragment = (MyPlaylistFragment) target;
            // A collapsed box consumes changes without filtering.
            if (fragment.adapter == null || fragment.searchView.isIconified()) return true;
            if (fragment.adapter.settings == null) fragment.adapter.settings = new AdSettings(fragment.adapter, 5);
            fragment.adapter.settings.filter(str);
            return true;
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Only spaces are encoded, e.g. "rock music" becomes "rock%20music"; it is stored before
        // any screen reloads or opens.
        AppConfig.searchText = str.replace(" ", "%20");
        // Branches are tested in this order and only the first match acts.
        if (target instanceof PlaylistListFragment) {
            PlaylistListFragment fragment = (PlaylistListFragment) target;
            // Paging restarts at 1 and old items are cleared so the new query's results are not
            // appended to the last one's.
            fragment.page = 1;
            fragment.items.clear();
            fragment.loadPlaylists();
        } else if (target instanceof CategoryListFragment) {
            CategoryListFragment fragment = (CategoryListFragment) target;
            fragment.page = 1;
            fragment.items.clear();
            fragment.loadCategories();
        } else if (target instanceof ListFragment) {
            ((ListFragment) target).items.clear();
            ((ListFragment) target).loadSearchResults();
        } else if (target instanceof HomeFragment) {
            open((Fragment) target, new ListFragment());
        } else if (target instanceof ArtistListFragment) {
            open((Fragment) target, new ArtistFragment());
        } else if (target instanceof app.audio.CategoryListFragment) {
            // The app.audio category list opens the imported app.browse one.
            open((Fragment) target, new CategoryListFragment());
        } else if (target instanceof HomeAudioFragment || target instanceof TrendingAudioFragment) {
            open((Fragment) target, new SongListFragment());
        } else {
            return false;
        }
        return true;
    }

    static void open(Fragment from, Fragment result) {
        FragmentTransaction transaction = from.requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // When from is nested, its parent is hidden so the whole page is covered.
        transaction.hide(from.getParentFragment() != null ? from.getParentFragment() : from);
        transaction.add(R.id.fragment, result, from.getString(R.string.search));
        // The back stack entry lets Back remove the result and show the hidden fragment again.
        transaction.addToBackStack(from.getString(R.string.search));
        transaction.commit();
    }
}
