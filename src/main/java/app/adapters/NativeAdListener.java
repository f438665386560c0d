/*
 * Receives native ad callbacks for one list row. When an ad loads, it inflates the ad layout and
 * fills it through HomeAlbumAdapter.populateNativeAdView. It then places the result in the row's
 * container. Clicks, failures and impressions are ignored, so a failed load leaves the container
 * as it was.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

public final class NativeAdListener implements GoogleNativeAd.Listener {

    public final NativeAdManager owner;
    public final RecyclerView.ViewHolder holder;

    public NativeAdListener(NativeAdManager owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onNativeClicked(GoogleNativeAd googleNativeAd) {

    }

    @Override
    public void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {

    }

    @Override
    public void onNativeImpression(GoogleNativeAd googleNativeAd) {

    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd ad) {
        // owner.context must be an Activity; inflating with a null parent means the layout root's
        // own layout params are not applied.
        NativeAdView adView = (NativeAdView) ((Activity) owner.context)
                .getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        HomeAlbumAdapter.populateNativeAdView(ad, adView);
        // The holder must be a NativeAdHolder with container already assigned, or the cast or the
        // container calls fail.
        NativeAdHolder rowHolder = (NativeAdHolder) holder;
        // Clearing first keeps a single ad in the container when the same holder receives another
        // load.
        rowHolder.container.removeAllViews();
        rowHolder.container.addView(adView);
        // The container is shown only after the new ad view is in place.
        rowHolder.container.setVisibility(View.VISIBLE);
    }
}
