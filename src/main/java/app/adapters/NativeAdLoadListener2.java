/*
 * Receives native-ad callbacks for one row of HomeAlbumAdapter. On a successful load it inflates
 * the AdMob native layout and fills it through HomeAlbumAdapter.populateNativeAdView. It then puts
 * the filled view in the row's ad container as the only child and makes the container visible. The
 * failure, impression and click callbacks do nothing.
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

public final class NativeAdLoadListener2 implements GoogleNativeAd.Listener {
    public final HomeAlbumAdapter host;
    public final RecyclerView.ViewHolder holder;

    public NativeAdLoadListener2(HomeAlbumAdapter host, RecyclerView.ViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }
    
    @Override
    public final void onNativeLoaded(@NonNull GoogleNativeAd ad, @NonNull NativeAd nativeAd) {
        // host.context is cast to Activity to reach its layout inflater, so it must be an
        // Activity.
        NativeAdView adView = (NativeAdView) ((Activity) host.context).getLayoutInflater()
                .inflate(R.layout.layout_native_ad_admob, null);
        
        HomeAlbumAdapter.populateNativeAdView(nativeAd, adView);
        
        // holder must be a NativeAdViewHolder, or this cast throws ClassCastException.
        NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;
        viewHolder.adContainer.removeAllViews();
        viewHolder.adContainer.addView(adView);
        viewHolder.adContainer.setVisibility(View.VISIBLE);
    }

    @Override public final void onNativeFailedToLoad(@NonNull GoogleNativeAd ad, @NonNull AdError error) {
    }
    
    @Override public final void onNativeImpression(@NonNull GoogleNativeAd ad) {
    }
    
    @Override public final void onNativeClicked(@NonNull GoogleNativeAd ad) {
    }
}
