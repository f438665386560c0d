/*
 * Routes a song-row tap to the interstitial gate of whichever fragment owns the list, choosing the
 * fragment by kind; the empty-list and delete-error callbacks do nothing.
 */
package callbacks;

import app.audio.AlbumsFragment;
import app.audio.FavoriteSongsFragment;
import app.interfaces.AudioListCallback;

/**
 * Song-row taps of the all-songs list (kind 4) and the recent list (kind 5): through the
 * interstitial gate to the fragment's play listener.
 */
public final class SongItemListener implements AudioListCallback {

    public final Object target;
    public final int kind;

    public SongItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(int position) {
        // Any kind other than 4 takes the FavoriteSongsFragment branch, so target must match kind
        // or the cast fails with ClassCastException.
        if (kind == 4) {
            ((AlbumsFragment) target).audioLoader.showInterAd(position, "");
        } else {
            ((FavoriteSongsFragment) target).dataLoader.showInterAd(position, "");
        }
    }

    @Override
    public void onListEmpty() {
    }

    @Override
    public void onDeleteError(int position, Exception e, int deleteRequestCode, int deleteAllRequestCode) {
    }
}
