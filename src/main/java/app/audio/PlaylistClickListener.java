/*
 * Handles taps and native ad loads for PlaylistListFragment, reading and writing the fragment's
 * public fields directly. A tap on a non-null playlist row opens AudioByIDActivity with the
 * playlist type label, id and name. Loaded ads are gathered in the fragment's adList and, once its
 * adLoader has stopped loading, copied into the adapter, which then redraws every null row.
 */
package app.audio;

import android.content.Intent;

import galdavio.shahjaleel.activity.AudioByIDActivity;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.models.PlaylistItem;

import app.recycler.SelectionCallback;

import app.interfaces.ItemClickListener;

public final class PlaylistClickListener implements ItemClickListener, SelectionCallback, NativeAd.OnNativeAdLoadedListener {

    public final PlaylistListFragment fragment;

    public PlaylistClickListener(PlaylistListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int itemId) {
        // The single-argument click hands the item id to audioLoader.showInterAd with an empty
        // second value.
        fragment.audioLoader.showInterAd(itemId, "");
    }

    @Override
    public void onItemClick(int index, String id) {
        PlaylistListFragment fragment = this.fragment;
        // Null rows are the slots onNativeAdLoaded redraws, so a tap on one opens nothing.
        if (fragment.playlistAdapter.items.get(index) != null) {

            Intent detailIntent = new Intent(fragment.getActivity(), AudioByIDActivity.class);
            detailIntent.putExtra("type", fragment.getString(R.string.playlist));
            detailIntent.putExtra("id", ((PlaylistItem) fragment.playlistAdapter.items.get(index)).id);
            detailIntent.putExtra("name", ((PlaylistItem) fragment.playlistAdapter.items.get(index)).name);
            fragment.startActivity(detailIntent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        PlaylistListFragment fragment = this.fragment;
        try {
            // While adLoader is still loading, further ads are expected, so each one is only
            // buffered; the ad that arrives after loading ends hands the whole buffer to the
            // adapter.
            if (fragment.adLoader.isLoading()) {
                fragment.adList.add(nativeAd);
            } else {
                fragment.adList.add(nativeAd);
                if (fragment.playlistAdapter != null) {
                    fragment.playlistAdapter.adsLoaded = true;
                    fragment.playlistAdapter.ads.addAll(fragment.adList);
                    // Only null positions are redrawn, e.g. with rows [p, null, p, null] positions
                    // 1 and 3 get notifyItemChanged.
                    for (int i = 0; i < fragment.playlistAdapter.items.size(); i++) {
                        if (fragment.playlistAdapter.items.get(i) == null)
                            fragment.playlistAdapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as a missing adLoader, is printed and the ad is not shown.
            e.printStackTrace();
        }
    }
}
