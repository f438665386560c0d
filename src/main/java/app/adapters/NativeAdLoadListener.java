/*
 * Handles native-ad callbacks for a single NewsAdapter row. On a successful load, it inflates the
 * AdMob layout from the adapter's Activity context, lets NewsAdapter.bindNativeAdView fill it,
 * then replaces the row container's content and shows it. Clicks, impressions and load failures
 * are ignored, so a failed request leaves the container untouched.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

public final class NativeAdLoadListener implements GoogleNativeAd.Listener {

    public final NewsAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public NativeAdLoadListener(NewsAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeFailedToLoad(@NonNull GoogleNativeAd googleNativeAd, @NonNull AdError adError) {
    }

    @Override
    public final void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {
    }

    @Override
    public final void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
        // This cast requires NewsAdapter to have been built with an Activity; any other Context
        // type throws ClassCastException here.
        Activity activity = (Activity) owner.context;
        NativeAdView bannerView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.layout_native_ad_admob, null);

        NewsAdapter.bindNativeAdView(nativeAd, bannerView);

        // The holder must be an AdSlotHolder. Removing the old children before adding the new view
        // keeps the container at one ad, even when the row receives a second ad.
        AdSlotHolder adHolder = (AdSlotHolder) holder;
        adHolder.adContainer.removeAllViews();
        adHolder.adContainer.addView(bannerView);
        adHolder.adContainer.setVisibility(View.VISIBLE);
    }
}
