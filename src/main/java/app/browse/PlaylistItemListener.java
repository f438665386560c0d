/*
 * Turns taps on the playlist grid into navigation. A plain tap goes to the fragment's listManager
 * through showInterAd. The two-argument callback opens AudioByIDActivity for the tapped playlist
 * and passes its id and name.
 */
package app.browse;

import android.content.Intent;

import galdavio.shahjaleel.activity.AudioByIDActivity;

import com.galdavio.shahjaleel.R;

import app.models.PlaylistItem;

import app.recycler.SelectionCallback;

import app.interfaces.ItemClickListener;

public final class PlaylistItemListener implements ItemClickListener, SelectionCallback {
    public final PlaylistListFragment fragment;

    public PlaylistItemListener(PlaylistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String type) {
        // The type argument is ignored, and the "type" extra is always the playlist string.
        // playlistAdapter must be set and hold this position, or this throws.
        Intent audioByIDActivity = new Intent(fragment.getActivity(), AudioByIDActivity.class);

        audioByIDActivity.putExtra("type", fragment.getString(R.string.playlist));
        audioByIDActivity.putExtra("id", ((PlaylistItem) fragment.playlistAdapter.list.get(position)).id);
        audioByIDActivity.putExtra("name", ((PlaylistItem) fragment.playlistAdapter.list.get(position)).name);
        fragment.startActivity(audioByIDActivity);
    }

    @Override
    public void onItemClick(int position) {
        fragment.listManager.showInterAd(position, "");
    }
}
