/*
 * Routes taps on AlbumListFragment's album grid and collects that fragment's native ads. A
 * one-argument tap only passes the position to the fragment's audioLoader. The two-argument form
 * opens AudioByIDActivity for that album. Each loaded ad is appended to the fragment's shared
 * adList, and the album adapter receives the whole list only once the ad loader reports no batch
 * in progress.
 */
package app.audio;

import android.content.Intent;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;
import app.models.Album;
import app.recycler.SelectionCallback;
import galdavio.shahjaleel.activity.AudioByIDActivity;

/**
 * Album taps (through the interstitial gate) and native ads for AlbumListFragment.
 */
public final class AlbumNativeAdListener implements ItemClickListener, SelectionCallback, NativeAd.OnNativeAdLoadedListener {

    public final AlbumListFragment fragment;

    public AlbumNativeAdListener(AlbumListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.audioLoader.showInterAd(position, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        // null entries are ad slots
        Album album = (Album) fragment.items.get(position);
        if (album != null) {
            Intent intent = new Intent(fragment.getActivity(), AudioByIDActivity.class);
            intent.putExtra("type", fragment.getString(R.string.albums));
            intent.putExtra("id", album.id);
            intent.putExtra("name", album.name);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        fragment.adList.add(nativeAd);
        // Ads that arrive mid-batch only accumulate. The adapter is handed the list when loading
        // is over, and it is skipped while no adapter exists yet.
        if (!fragment.adLoader.isLoading() && fragment.albumAdapter != null) {
            fragment.albumAdapter.addNativeAds(fragment.adList);
        }
    }
}
