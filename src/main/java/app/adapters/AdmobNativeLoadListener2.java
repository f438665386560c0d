/*
 * Handles native-ad callbacks for a single row of a PlaylistAdapter. When an ad loads, it inflates
 * the AdMob ad layout, fills it through HomeAlbumAdapter.populateNativeAdView and puts it into the
 * row's container. The click, failure and impression callbacks are empty, so a failed load leaves
 * the container as it was.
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

public final class AdmobNativeLoadListener2 implements GoogleNativeAd.Listener {

    public final PlaylistAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public AdmobNativeLoadListener2(PlaylistAdapter owner, RecyclerView.ViewHolder holder) {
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
        // The owning adapter's context must be an Activity, because its layout inflater is used
        // here. Inflating with a null parent gives a detached view, which is attached when it is
        // added to the container below.
        NativeAdView bannerView = (NativeAdView) ((Activity) owner.context)
                .getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);

        HomeAlbumAdapter.populateNativeAdView(nativeAd, bannerView);

        // The holder given at construction must be an AdContainerHolder or this cast throws.
        // Clearing the container first leaves exactly one ad view in it, even if this row already
        // showed one.
        AdContainerHolder adHolder = (AdContainerHolder) holder;
        adHolder.adContainer.removeAllViews();
        adHolder.adContainer.addView(bannerView);
        adHolder.adContainer.setVisibility(View.VISIBLE);
    }
}
