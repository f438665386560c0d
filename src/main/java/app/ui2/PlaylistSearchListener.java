/*
 * One object implementing several unrelated callbacks, with target cast to whatever the fired
 * callback expects. That is a fragment for search and list clicks, a displayed in-app message for
 * the timer, a list for the timed entries, and an app set ID holder for the success callback. kind
 * chooses the branch for search events: kinds 0, 4 and 5 filter an adapter as the text changes,
 * kind 3 opens a song search on submit, and any other kind reruns the artist search on submit. A
 * target of the wrong type fails with ClassCastException.
 */
package app.ui2;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ads.device.AppSetIdHolder;

import app.audio.AlbumsFragment;
import app.audio.FavoriteSongsFragment;
import app.audio.PlaylistListFragment;
import app.browse.ArtistFragment;
import app.browse.SongListFragment;
import app.interfaces.AudioListCallback;
import app.adapters.AdSettings;

import galdavio.shahjaleel.activity.PlayerService;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import config.AppConfig;

import fiam.api.DismissType;
import fiam.api.DisplayCallbacks;
import fiam.display.DisplayedMessage;
import fiam.display.MessageDisplay;
import fiam.display.internal.FiamLog;
import fiam.display.internal.TimerListener;
import fiam.internal.DisplayCallbacksImpl;

import java.util.List;

import media.text.TimedEntries;

public final class PlaylistSearchListener implements SearchView.OnQueryTextListener, TimerListener, TimedEntries, AudioListCallback, OnSuccessListener {

    // Selects which screen this shared listener is serving.
    public final int kind;
    /**
     * Held as Object because its type depends on the callback in use; methods that use it cast it
     * without checking.
     */
    public final Object target;

    public PlaylistSearchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onCleared() {
    }

    /**
     * Together with timeAt and count, this describes one entry at time 0 whose contents are the
     * target list; there is no later entry, hence -1.
     */
    @Override
    public int indexAfter(long j) {
        return -1;
    }

    @Override
    public void onClick(int i) {
        // All shared queue state is written before the service is started, and the queue is
        // cleared before the fragment's items are added; tapping row 2 sets playPosition to 2.
        AppConfig.isOnlineQueue = Boolean.TRUE;
        AppConfig.playQueue.clear();
        SongListFragment songListFragment = (SongListFragment) this.target;
        AppConfig.playQueue.addAll(songListFragment.items);
        AppConfig.playPosition = i;
        AppConfig.queueChanged = Boolean.TRUE;
        Intent intent = new Intent(songListFragment.getActivity(), (Class<?>) PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        songListFragment.requireActivity().startService(intent);
    }

    @Override
    public boolean onQueryTextChange(String str) {
        switch (this.kind) {
            case 0:
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                // Filtering runs only while the search field is expanded. searchView is non-null
                // here because this listener is attached only after onCreateOptionsMenu assigns
                // it.
                if (playlistFragment.adapter != null && !playlistFragment.searchView.isIconified()) {
                    // The filter is created on the first text change and reused after that.
                    if (playlistFragment.adapter.settings == null) {
                        playlistFragment.adapter.settings = new AdSettings(playlistFragment.adapter, 5);
                    }
                    playlistFragment.adapter.settings.filter(str);
                    playlistFragment.adapter.notifyDataSetChanged();
                }
                // true tells SearchView the change was handled, while the default branch returns
                // false and leaves it to SearchView.
                return true;
            case 3:
                return true;
            case 4:
                FavoriteSongsFragment favoriteSongsFragment = (FavoriteSongsFragment) this.target;
                if (favoriteSongsFragment.songAdapter != null && !favoriteSongsFragment.searchView.isIconified()) {
                    if (favoriteSongsFragment.songAdapter.adManager == null) {
                        favoriteSongsFragment.songAdapter.adManager = new AdSettings(favoriteSongsFragment.songAdapter, 2);
                    }
                    favoriteSongsFragment.songAdapter.adManager.filter(str);
                    favoriteSongsFragment.songAdapter.notifyDataSetChanged();
                }
                return true;
            case 5:
                PlaylistListFragment playlistListFragment = (PlaylistListFragment) this.target;
                if (playlistListFragment.playlistAdapter != null && !playlistListFragment.searchView.isIconified()) {
                    if (playlistListFragment.playlistAdapter.filter == null) {
                        playlistListFragment.playlistAdapter.filter = new AdSettings(playlistListFragment.playlistAdapter, 7);
                    }
                    playlistListFragment.playlistAdapter.filter.filter(str);
                    playlistListFragment.playlistAdapter.notifyDataSetChanged();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public List entriesAt(long j) {
        return (List) this.target;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        switch (this.kind) {
            case 0:
                return false;
            case 3:
                // Spaces become %20, so "red sun" is stored as "red%20sun"; other characters are
                // left as typed.
                AppConfig.searchText = str.replace(" ", "%20");
                SongListFragment songListFragment = new SongListFragment();
                AlbumsFragment albumsFragment = (AlbumsFragment) this.target;
                FragmentManager supportFragmentManager = albumsFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Hides the fragment at index backStackEntryCount in the parent manager's list,
                // for example index 0 when nothing is on the back stack, so that list must hold
                // more entries than the back stack.
                transaction.hide((Fragment) albumsFragment.getParentFragmentManager().getFragments().get(albumsFragment.getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, songListFragment, albumsFragment.getString(R.string.search));
                // Pushed to the back stack, so Back removes the results and shows the hidden
                // fragment again.
                transaction.addToBackStack(albumsFragment.getString(R.string.search));
                transaction.commit();
                // false lets SearchView also carry out its default submit action.
                return false;
            case 4:
                return false;
            case 5:
                return false;
            default:
                ArtistFragment artistFragment = (ArtistFragment) this.target;
                // A new query restarts paging at page 1, clears the old results and notifies the
                // adapter before loadArtists runs; without a network only a toast is shown and the
                // current list stays.
                if (artistFragment.helper.isNetworkAvailable()) {
                    artistFragment.pageNumber = 1;
                    artistFragment.isLoadingMore = false;
                    AppConfig.searchText = str.replace(" ", "%20");
                    artistFragment.items.clear();
                    if (artistFragment.adapter != null) {
                        artistFragment.adapter.notifyDataSetChanged();
                    }
                    artistFragment.loadArtists();
                } else {
                    Toast.makeText(artistFragment.getActivity(), artistFragment.getResources().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                return true;
        }
    }

    @Override
    public long timeAt(int i) {
        return 0L;
    }

    @Override
    public void onFinish() {
        // If a message is still showing, the callbacks are told it was dismissed automatically
        // before they are cleared below. The view is then removed and both fields reset even when
        // no message was showing.
        DisplayedMessage displayedMessage = (DisplayedMessage) this.target;
        MessageDisplay display = displayedMessage.display;
        if (display.currentMessage != null) {
            DisplayCallbacks callbacks = display.callbacks;
            if (callbacks != null) {
                ((DisplayCallbacksImpl) callbacks).dismiss(DismissType.AUTO);
            }
        }
        MessageDisplay display2 = displayedMessage.display;
        display2.getClass();
        FiamLog.debug("Dismissing fiam");
        display2.removeFrom(displayedMessage.host);
        display2.currentMessage = null;
        display2.callbacks = null;
    }

    @Override
    public void onSuccess(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        // A null result is ignored. The id is stored on the holder even when empty, but saved to
        // the cookie store only when non-empty.
        if (appSetIdInfo != null) {
            String id = appSetIdInfo.getId();
            AppSetIdHolder holder = (AppSetIdHolder) this.target;
            holder.appSetId = id;
            if (!TextUtils.isEmpty(id)) {
                com.vungle.warren.model.o_2 cookie = new com.vungle.warren.model.o_2("appSetIdCookie");
                cookie.d(holder.appSetId, "appSetId");
                holder.cookieStore.save(cookie, null, false);
            }
        }
    }

    @Override
    public int count() {
        return 1;
    }

    /**
     * The delete-error and empty-list callbacks, like onCleared, do nothing.
     */
    @Override
    public void onDeleteError(int position, Exception e, int deleteRequestCode, int deleteAllRequestCode) {
    }

    @Override
    public void onListEmpty() {
    }
}
