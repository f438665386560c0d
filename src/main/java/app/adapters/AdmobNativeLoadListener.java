/*
 * Fills an adapter row's native-ad slot once a Google native ad finishes loading. The click,
 * failure and impression callbacks are empty, so a row whose ad fails keeps its slot as it was.
 * One listener is built per row, holding the owning AudioListAdapter and the ViewHolder to fill.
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

public final class AdmobNativeLoadListener implements GoogleNativeAd.Listener {
    public final app.adapters.AudioListAdapter owner;
    public final RecyclerView.ViewHolder viewHolder;

    public AdmobNativeLoadListener(app.adapters.AudioListAdapter adapter, RecyclerView.ViewHolder viewHolder) {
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
        // Inflating with a null parent needs owner.context to be an Activity, and viewHolder must
        // be an AudioViewHolder or the cast below throws.
        NativeAdView adView = (NativeAdView) ((Activity) owner.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        AudioListAdapter.bindAdmobAd(nativeAd, adView);
        app.adapters.AudioViewHolder holder = (app.adapters.AudioViewHolder) viewHolder;
        // Clearing first keeps a recycled holder from stacking a second ad view beside the old
        // one.
        holder.rlNativeAd.removeAllViews();
        holder.rlNativeAd.addView(adView);
        holder.rlNativeAd.setVisibility(View.VISIBLE);
    }
}
