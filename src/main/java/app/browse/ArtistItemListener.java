/*
 * Receives taps from the artist grid. The one-argument call passes the position to
 * helper.showInterAd with an empty string, and the two-argument call opens AudioByIDActivity for
 * the artist at that position.
 */
package app.browse;

import android.content.Intent;

import app.models.Artist;

import galdavio.shahjaleel.activity.AudioByIDActivity;

import com.galdavio.shahjaleel.R;

import app.recycler.SelectionCallback;

import app.interfaces.ItemClickListener;

public final class ArtistItemListener implements ItemClickListener, SelectionCallback {

    public final ArtistFragment fragment;

    public ArtistItemListener(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override
    public void onItemClick(int i10) {
        this.fragment.helper.showInterAd(i10, "");
    }

    @Override
    public void onItemClick(int i10, String str) {
        ArtistFragment artistFragment = this.fragment;
        Intent intent = new Intent(artistFragment.getActivity(), AudioByIDActivity.class);
        // The extras are the artist type label plus the id and name of the item at the same index
        // in fragment.items, so the index must be within that list.
        intent.putExtra("type", artistFragment.getString(R.string.artist));
        intent.putExtra("id", ((Artist) artistFragment.items.get(i10)).id);
        intent.putExtra("name", ((Artist) artistFragment.items.get(i10)).name);
        artistFragment.startActivity(intent);
    }
}
