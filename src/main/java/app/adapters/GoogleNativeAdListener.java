/*
 * Waits for a Google native ad and, when one loads, inflates the AdMob native layout, binds the ad
 * with AudioListAdapter.bindAdmobAd and places it in the row's ad container. Click, impression and
 * load failure are ignored, so a row whose ad fails keeps whatever it showed.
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

/** Fills a news list ad slot (AdViewHolder) when a native ad loads; other callbacks are ignored. */
public final class GoogleNativeAdListener implements GoogleNativeAd.Listener {
    public final NewsAdapter owner;
    public final RecyclerView.ViewHolder viewHolder;

    public GoogleNativeAdListener(NewsAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onNativeClicked(GoogleNativeAd ad) {
    }

    @Override
    public final void onNativeFailedToLoad(GoogleNativeAd ad, AdError error) {
    }

    @Override
    public final void onNativeImpression(GoogleNativeAd ad) {
    }

    @Override
    public final void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd) {
        // owner.context must be an Activity, and viewHolder an AdViewHolder, or the casts fail.
        NativeAdView adView = (NativeAdView) ((Activity) owner.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        AudioListAdapter.bindAdmobAd(nativeAd, adView);
        AdViewHolder holder = (AdViewHolder) viewHolder;
        // The row may be recycled from an earlier ad, so its container is emptied before the new
        // view goes in.
        holder.container.removeAllViews();
        holder.container.addView(adView);
        holder.container.setVisibility(View.VISIBLE);
    }
}
