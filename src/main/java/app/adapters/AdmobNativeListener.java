/*
 * Fills a list row's banner container with a native ad once the ad library reports it loaded. Each
 * listener is tied to one holder, which must be a BannerHolder, and to the manager's context,
 * which must be an Activity. It uses that context to inflate the AdMob layout, then reuses
 * AudioListAdapter.bindAdmobAd to populate it.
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

public final class AdmobNativeListener implements GoogleNativeAd.Listener{

    public final NativeAdManager manager;
    public final RecyclerView.ViewHolder holder;

    public AdmobNativeListener(NativeAdManager manager, RecyclerView.ViewHolder holder) {
        this.manager = manager;
        this.holder = holder;
    }

    /**
     * A failed load does nothing, so the container keeps whatever it showed before.
     */
    @Override
    public final void onNativeFailedToLoad(@NonNull GoogleNativeAd nativeAd, @NonNull AdError error) {

    }

    @Override
    public final void onNativeLoaded(@NonNull GoogleNativeAd nativeAd, @NonNull NativeAd ad) {
        NativeAdView adView = (NativeAdView) ((Activity) manager.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        AudioListAdapter.bindAdmobAd(ad, adView);
        BannerHolder bannerHolder = (BannerHolder) holder;
        // Clearing first keeps a recycled holder from stacking a second ad view on top of an
        // earlier one.
        bannerHolder.container.removeAllViews();
        bannerHolder.container.addView(adView);
        bannerHolder.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNativeImpression(@NonNull GoogleNativeAd nativeAd) {

    }

    @Override
    public final void onNativeClicked(@NonNull GoogleNativeAd nativeAd) {

    }
}
