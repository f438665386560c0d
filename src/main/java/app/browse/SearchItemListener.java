/*
 * Handles taps from the album grid. The one-argument call passes the position to
 * helper.showInterAd with an empty string, and the two-argument call opens AudioByIDActivity for
 * that album.
 */
package app.browse;

import android.content.Intent;

import galdavio.shahjaleel.activity.AudioByIDActivity;

import com.galdavio.shahjaleel.R;

import app.recycler.SelectionCallback;

import app.interfaces.ItemClickListener;

public final class SearchItemListener implements ItemClickListener, SelectionCallback {

    public final AlbumFragment fragment;

    public SearchItemListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onItemClick(int i10) {
        this.fragment.helper.showInterAd(i10, "");
    }

    @Override
    public void onItemClick(int i10, String str) {
        AlbumFragment albumFragment = this.fragment;
        Intent intent = new Intent(albumFragment.getActivity(), AudioByIDActivity.class);
        // Unlike the artist listener, the id and name come from adapter.getItem at the index, with
        // the albums string as the type label.
        intent.putExtra("type", albumFragment.getString(R.string.albums));
        intent.putExtra("id", albumFragment.adapter.getItem(i10).id);
        intent.putExtra("name", albumFragment.adapter.getItem(i10).name);
        albumFragment.startActivity(intent);
    }
}
