package callbacks;

import app.audio.FavoriteSongsFragment;
import fragments.AllSongsFragment;
import app.interfaces.AudioListCallback;

/** Song-row callback of the online song lists (kind 4: AllSongsFragment, 5: FavoriteSongsFragment). */
public final class SongItemListener implements AudioListCallback {
    public final Object target;
    public final int kind;

    public SongItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(int position) {
        if (kind == 4) ((AllSongsFragment) target).audioLoader.showInterAd(position, "");
        else ((FavoriteSongsFragment) target).dataLoader.showInterAd(position, "");
    }

    @Override
    public void onListEmpty() {
    }

    @Override
    public void onDeleteError(int position, Exception e, int deleteRequestCode, int deleteAllRequestCode) {
    }
}
