/*
 * Runnable that a pagination scroll listener posts. When run, it reaches the listener's host
 * fragment, sets one flag on it and then calls that fragment's load method. The kind number alone
 * picks the fragment class, so it must agree with the fragment the listener was built for, or the
 * cast throws ClassCastException.
 */
package re;

import app.listeners.PaginationScrollListener;

/**
 * Next-page load posted by PaginationScrollListener for the list fragments (kinds 10-20): marks the
 * fragment as scrolling, so the callback appends to its adapter, and requests the next page.
 */
public final class DelayedTask implements Runnable {
    /**
     * Kept as Object and cast in run(); it must be a PaginationScrollListener whose host field
     * holds the fragment.
     */
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The host is read when the task runs, not when it is built, so it is whatever the
        // listener holds at that moment.
        Object host = ((PaginationScrollListener) target).host;
        // Each case sets the flag before calling the loader, so the load already sees it set;
        // kinds 10 to 19 are matched one by one.
        switch (kind) {
            case 10: ((app.audio.AlbumListFragment) host).hasLoaded = true; ((app.audio.AlbumListFragment) host).loadData(); break;
            case 11: ((app.audio.AlbumsFragment) host).isCollection = true; ((app.audio.AlbumsFragment) host).loadData(); break;
            case 12: ((app.audio.ArtistListFragment) host).isScrolling = true; ((app.audio.ArtistListFragment) host).loadArtists(); break;
            case 13: ((app.audio.CategoryListFragment) host).isScrolling = true; ((app.audio.CategoryListFragment) host).loadCategories(); break;
            case 14: ((app.audio.FavoriteSongsFragment) host).isScrolling = true; ((app.audio.FavoriteSongsFragment) host).loadRecentSongs(); break;
            case 15: ((app.audio.PlaylistListFragment) host).isLoadingMore = true; ((app.audio.PlaylistListFragment) host).loadData(); break;
            case 16: ((app.browse.AlbumFragment) host).isRefreshing = true; ((app.browse.AlbumFragment) host).loadAlbums(); break;
            case 17: ((app.browse.ArtistFragment) host).isRefreshing = true; ((app.browse.ArtistFragment) host).loadArtists(); break;
            case 18: ((app.browse.CategoryListFragment) host).hasLoaded = true; ((app.browse.CategoryListFragment) host).loadCategories(); break;
            case 19: ((app.browse.PlaylistListFragment) host).hasLoaded = true; ((app.browse.PlaylistListFragment) host).loadPlaylists(); break;
            // Every kind not listed above, including 20 and any out-of-range value, lands here and
            // treats the host as app.browse.SongListFragment.
            default: ((app.browse.SongListFragment) host).hasLoaded = true; ((app.browse.SongListFragment) host).loadSongs(); break;
        }
    }
}
