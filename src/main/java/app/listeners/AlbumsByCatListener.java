/*
 * Handles item taps and native ad loads for AlbumsByCatActivity. A one-argument tap goes to the
 * content loader's showInterAd with a value and a type tag. The two-argument onItemClick builds an
 * AudioByIDActivity intent from a position and a tag of that same kind. Loaded native ads are
 * collected in the activity's pendingRequests list and pushed to the album adapter once the ad
 * loader is idle.
 */
package app.listeners;

import android.content.Intent;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;
import galdavio.shahjaleel.activity.AudioByIDActivity;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.models.Album;
import app.recycler.SelectionCallback;
import app.interfaces.ItemClickListener;

public final class AlbumsByCatListener implements ItemClickListener, SelectionCallback, NativeAd.OnNativeAdLoadedListener {

    public final AlbumsByCatActivity albumsActivity;

   public AlbumsByCatListener(AlbumsByCatActivity albumsActivity) {
        this.albumsActivity = albumsActivity;
    }

    @Override
    public void onItemClick(int catId) {
        AlbumsByCatActivity activity = albumsActivity;
        // The empty type tag is the one the two-argument onItemClick reads as a single album at
        // that index.
        activity.contentLoader.showInterAd(catId, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        AlbumsByCatActivity activity = albumsActivity;

        Intent intent = new Intent(activity, AudioByIDActivity.class);
        // A type other than "" or "all" still starts AudioByIDActivity, but with no extras. A null
        // type throws NullPointerException.
        if (type.equals("")) {
            intent.putExtra("type", activity.getString(R.string.albums));
            intent.putExtra("id", ((Album) activity.albums.get(position)).id);
            intent.putExtra("name", ((Album) activity.albums.get(position)).name);
        } else if (type.equals("all")) {
            if (activity.categoryType.equals(activity.getString(R.string.categories))) {
                intent.putExtra("type", activity.getString(R.string.categories));
            } else {
                intent.putExtra("type", activity.getString(R.string.artist));
            }
            intent.putExtra("id", activity.categoryId);
            intent.putExtra("name", activity.categoryName);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AlbumsByCatActivity activity = albumsActivity;
        try {
            // Every ad joins pendingRequests. The whole list reaches the adapter only when no load
            // is in progress and an adapter exists; any exception is printed and swallowed.
            if (activity.adLoader.isLoading()) {
                activity.pendingRequests.add(nativeAd);
            } else {
                activity.pendingRequests.add(nativeAd);
                if (activity.albumAdapter != null) {
                    activity.albumAdapter.addNativeAds(activity.pendingRequests);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
