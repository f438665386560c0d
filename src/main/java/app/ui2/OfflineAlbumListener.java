/*
 * Bridges album-grid callbacks to AlbumListFragment. The position-only callback hands the position
 * to the fragment's albumLoader, and the position-plus-text callback opens OfflineSongByActivity
 * for the album at that position.
 */
package app.ui2;

import android.content.Intent;

import app.interfaces.ItemClickListener;
import app.recycler.SelectionCallback;

import galdavio.shahjaleel.activity.OfflineSongByActivity;

import com.galdavio.shahjaleel.R;

public final class OfflineAlbumListener implements ItemClickListener, SelectionCallback {

    public final AlbumListFragment fragment;

    public OfflineAlbumListener(AlbumListFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onItemClick(int i) {
        this.fragment.albumLoader.showInterAd(i, "");
    }

    @Override
    public void onItemClick(int i, String str) {
        AlbumListFragment albumListFragment = this.fragment;
        albumListFragment.getClass();
        Intent intent = new Intent(albumListFragment.getActivity(), OfflineSongByActivity.class);
        // Needs fragment.adapter to be set and i to be within its items; the str argument is not
        // used, and the extras come only from the adapter item.
        intent.putExtra("id", albumListFragment.adapter.getItem(i).id);
        intent.putExtra("name", albumListFragment.adapter.getItem(i).name);
        intent.putExtra("type", albumListFragment.getString(R.string.albums));
        albumListFragment.startActivity(intent);
    }
}
