/*
 * Handles taps on ArtistListFragment's artist grid in two steps. The one-argument tap goes to the
 * fragment's dataLoader ad gate. The two-argument form opens AudioByIDActivity for that artist,
 * with the artist label, id and name as extras.
 */
package app.audio;

import android.content.Intent;

import app.interfaces.ItemClickListener;
import app.models.Artist;
import app.recycler.SelectionCallback;

import galdavio.shahjaleel.activity.AudioByIDActivity;

import com.galdavio.shahjaleel.R;

/** Taps on the artist grid: a tap goes through the ad gate, then the artist's songs open. */
public final class ArtistItemListener implements ItemClickListener, SelectionCallback {
    public final ArtistListFragment fragment;

    public ArtistItemListener(ArtistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.dataLoader.showInterAd(position, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        Artist artist = (Artist) fragment.items.get(position);
        // A null entry is an ad slot in the grid, so a tap on it opens nothing.
        if (artist == null) return;
        Intent intent = new Intent(fragment.getActivity(), AudioByIDActivity.class);
        intent.putExtra("type", fragment.getString(R.string.artist));
        intent.putExtra("id", artist.id);
        intent.putExtra("name", artist.name);
        fragment.startActivity(intent);
    }
}
