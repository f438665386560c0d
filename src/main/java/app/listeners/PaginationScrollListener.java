/*
 * Turns a PagingScrollListener's loadMore signal into a next-page request for one of sixteen list
 * hosts, chosen by type and held as an untyped Object. Each branch casts host to its expected
 * class and checks that host's paging flags. If another page may be loaded, it posts a task with
 * zero delay on a new Handler, so the request runs on a later pass of the current thread's message
 * loop. Activity hosts post a RunnableTask and fragment hosts post a DelayedTask, each with its
 * own numeric code. Where paging is over, some branches hide a progress bar instead.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;
import galdavio.shahjaleel.activity.AudioByIDActivity;
import galdavio.shahjaleel.activity.CommentActivity;
import galdavio.shahjaleel.activity.NewsActivity;
import galdavio.shahjaleel.activity.NotificationActivity;

import com.zenvovel.ads.RunnableTask;

import i7.PagingScrollListener;
import app.adapters.ProgressViewHolder;
import re.DelayedTask;
import app.audio.FavoriteSongsFragment;
import app.audio.CategoryListFragment;
import app.audio.ArtistListFragment;
import app.audio.AlbumListFragment;
import app.audio.PlaylistListFragment;
import app.audio.AlbumsFragment;
import app.browse.AlbumFragment;
import app.browse.ArtistFragment;
import app.browse.SongListFragment;

public final class PaginationScrollListener extends PagingScrollListener {

    public final int type;
    /**
     * Cast in loadMore according to type. A host that does not match its type throws
     * ClassCastException on the first loadMore.
     */
    public final Object host;

    /**
     * The layout manager goes to the superclass; type and host stay fixed for this listener's
     * lifetime.
     */
    public PaginationScrollListener(Object obj, LinearLayoutManager linearLayoutManager, int i) {
        super(linearLayoutManager);
        this.type = i;
        this.host = obj;
    }

    @Override
    public void loadMore() {
        switch (type) {
            case 0: // Albums Category
                Boolean isLoading0 = false;
                AlbumsByCatActivity activity0 = (AlbumsByCatActivity) this.host;
                // false.equals(x) is true only when x is false, so both noResults and isLoading
                // must be false. isLoading is set before posting, so later loadMore calls are
                // skipped while it stays true.
                if (isLoading0.equals(activity0.noResults) && isLoading0.equals(activity0.isLoading)) {
                    activity0.isLoading = true;
                    // Zero delay still defers the request until the current scroll callback
                    // returns, because postDelayed only queues the task.
                    new Handler().postDelayed(new RunnableTask(this, 22), 0);
                }
                break;
            case 1:
                Boolean isLoading1 = false;
                AudioByIDActivity activity1 = (AudioByIDActivity) this.host;
                // Same two-flag guard as type 0, on AudioByIDActivity.
                if (isLoading1.equals(activity1.noResults) && isLoading1.equals(activity1.isLoading)) {
                    activity1.isLoading = true;
                    new Handler().postDelayed(new RunnableTask(this, 23), 0);
                }
                break;
            case 2:
                Boolean isLoading2 = false;
                CommentActivity activity2 = (CommentActivity) this.host;
                // Only isLoading is checked here, and no flag is set before posting. When
                // isLoading is not false, the static progressBar6 is hidden instead.
                if (isLoading2.equals(activity2.isLoading)) {
                    new Handler().postDelayed(new RunnableTask(this, 24), 0);
                } else {
                    // getClass() only forces a NullPointerException if the adapter is null. The
                    // bar itself is a static field of ProgressViewHolder, shared by every
                    // instance.
                    activity2.commentAdapter.getClass();
                    ProgressViewHolder.progressBar6.setVisibility(View.GONE);
                }
                break;
            case 3:
                Boolean loadingFlag3 = false;
                NewsActivity activity3 = (NewsActivity) this.host;
                // Same shape as type 2, keyed on loadingFlag. Hiding progressBar4 is wrapped, so
                // any exception from it is only printed.
                if (loadingFlag3.equals(activity3.loadingFlag)) {
                    new Handler().postDelayed(new RunnableTask(this, 28), 0);
                } else {
                    activity3.newsAdapter.getClass();
                    try {
                        ProgressViewHolder.progressBar4.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
                Boolean isLoading4 = false;
                NotificationActivity activity4 = (NotificationActivity) this.host;
                // Same shape as type 2, hiding progressBar5.
                if (isLoading4.equals(activity4.isLoading)) {
                    new Handler().postDelayed(new RunnableTask(this, 29), 0);
                } else {
                    activity4.notificationAdapter.getClass();
                    ProgressViewHolder.progressBar5.setVisibility(View.GONE);
                }
                break;
            case 5:
                AlbumListFragment playerFragment = (AlbumListFragment) this.host;
                // This and several later fragment branches first require getActivity() to be
                // non-null, so nothing is requested while the fragment is detached.
                if (playerFragment.getActivity() != null) {
                    Boolean flagN5 = false;
                    if (flagN5.equals(playerFragment.noResults) && flagN5.equals(playerFragment.isLoading)) {
                        playerFragment.isLoading = true;
                        // DelayedTask receives this listener, not the fragment; the numeric code
                        // is its only other input.
                        new Handler().postDelayed(new DelayedTask(this, 10), 0);
                    }
                }
                break;
            case 6:
                Boolean isLoading6 = false;
                AlbumsFragment settingsFragment6 = (AlbumsFragment) this.host;
                // Unlike type 5, no attached-activity check is made here.
                if (isLoading6.equals(settingsFragment6.noResults) && isLoading6.equals(settingsFragment6.isLoading)) {
                    settingsFragment6.isLoading = true;
                    new Handler().postDelayed(new DelayedTask(this, 11), 0);
                }
                break;
            case 7:
                ArtistListFragment notificationFragment = (ArtistListFragment) this.host;
                if (notificationFragment.getActivity() != null) {
                    Boolean isLoading7 = true;
                    // true.equals(!isLastPage) is the same as !isLastPage. Loading therefore needs both
                    // isLastPage and isLoadingMore to be false, the same rule as case 5.
                    if (isLoading7.equals(!notificationFragment.isLastPage) && !notificationFragment.isLoadingMore) {
                        notificationFragment.isLoadingMore = true;
                        new Handler().postDelayed(new DelayedTask(this, 12), 0);
                    }
                }
                break;
            case 8:
                CategoryListFragment newsFragment = (CategoryListFragment) this.host;
                if (newsFragment.getActivity() != null) {
                    Boolean flagO = false;
                    // Any isLastPage value other than false, including null, hides progressBar3 and
                    // requests nothing. isLoadingMore is the in-flight guard.
                    if (!flagO.equals(newsFragment.isLastPage)) {
                        newsFragment.categoryAdapter.getClass();
                        try {
                            ProgressViewHolder.progressBar3.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (flagO.equals(newsFragment.isLoadingMore)) {
                        newsFragment.isLoadingMore = true;
                        new Handler().postDelayed(new DelayedTask(this, 13), 0);
                    }
                }
                break;
            case 9:
                FavoriteSongsFragment commentFragment = (FavoriteSongsFragment) this.host;
                // Also skipped when userId is empty, so no page is requested without a user.
                if (commentFragment.getActivity() != null && !commentFragment.userId.equals("")) {
                    Boolean loading9 = false;
                    if (loading9.equals(commentFragment.isLastPage) && loading9.equals(commentFragment.isLoadingMore)) {
                        commentFragment.isLoadingMore = true;
                        new Handler().postDelayed(new DelayedTask(this, 14), 0);
                    }
                }
                break;
            case 10:
                PlaylistListFragment searchFragment = (PlaylistListFragment) this.host;
                if (searchFragment.getActivity() != null) {
                    Boolean adsReady = false;
                    // No in-flight flag is set, so each loadMore while isLastPage is false posts
                    // another request. Otherwise the adapter hides its progress bar.
                    if (adsReady.equals(searchFragment.isLastPage)) {
                        new Handler().postDelayed(new DelayedTask(this, 15), 0);
                    } else {
                        searchFragment.playlistAdapter.hideProgressBar();
                    }
                }
                break;
            case 11:
                Boolean loading11 = false;
                AlbumFragment albumsFragment = (AlbumFragment) this.host;
                // Same two-flag guard as type 0, on hasNextPage and isLoadingMore.
                if (loading11.equals(albumsFragment.hasNextPage) && loading11.equals(albumsFragment.isLoadingMore)) {
                    albumsFragment.isLoadingMore = true;
                    new Handler().postDelayed(new DelayedTask(this, 16), 0);
                }
                break;
            case 12:
                Boolean loading12 = false;
                ArtistFragment artistsFragment = (ArtistFragment) this.host;
                // Same guard as type 11, on ArtistFragment.
                if (loading12.equals(artistsFragment.hasNextPage) && loading12.equals(artistsFragment.isLoadingMore)) {
                    artistsFragment.isLoadingMore = true;
                    new Handler().postDelayed(new DelayedTask(this, 17), 0);
                }
                break;
            case 13:
                Boolean loading13 = false;
                app.browse.CategoryListFragment videosFragment = (app.browse.CategoryListFragment) this.host;
                // Same shape as case 8: a hasSearched value that is not false hides progressBar3,
                // the same static bar CategoryListFragment uses. isLoading is the in-flight guard.
                if (!loading13.equals(videosFragment.hasSearched)) {
                    videosFragment.categoryAdapter.getClass();
                    try {
                        ProgressViewHolder.progressBar3.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (loading13.equals(videosFragment.isLoading)) {
                    // Set before posting, so later scroll events skip while this page is pending.
                    videosFragment.isLoading = true;
                    new Handler().postDelayed(new DelayedTask(this, 18), 0);
                }
                break;
            case 14:
                app.browse.PlaylistListFragment downloadsFragment = (app.browse.PlaylistListFragment) this.host;
                // No flag is set before posting. Once hasSearched is true, the adapter hides its
                // progress bar, as in type 10.
                if (!downloadsFragment.hasSearched) {
                    new Handler().postDelayed(new DelayedTask(this, 19), 0);
                } else {
                    downloadsFragment.playlistAdapter.hideProgressBar();
                }
                break;
            // Every type outside 0–14 is treated as SongListFragment.
            default:
                Boolean loading15 = false;
                SongListFragment playlistsFragment = (SongListFragment) this.host;
                // Same two-flag guard as type 0, on hasSearched and isLoading.
                if (loading15.equals(playlistsFragment.hasSearched) && loading15.equals(playlistsFragment.isLoading)) {
                    playlistsFragment.isLoading = true;
                    new Handler().postDelayed(new DelayedTask(this, 20), 0);
                }
                break;
        }
    }
}
