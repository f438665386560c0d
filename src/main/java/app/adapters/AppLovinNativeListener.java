/*
 * Places a loaded AppLovin MAX native ad view into the ad slot of a RecyclerView row. The
 * constructor fixes the row holder and an integer type code. When an ad loads, the code picks
 * which holder class to cast to and which layout inside it receives the view. NewsAdapter creates
 * it with code 3 for its AdViewHolder rows.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeListener extends MaxNativeAdListener {

    public final RecyclerView.ViewHolder holder;
    /**
     * Must match the holder's class: 0 is NativeAdViewHolder, 1 is BannerHolder, 2 is
     * NativeAdHolder, 3 and 4 are AdViewHolder, and any other value is AudioViewHolder. A mismatch
     * makes onNativeAdLoaded throw ClassCastException.
     */
    public final int type;

    public AppLovinNativeListener(RecyclerView.ViewHolder holder, int type) {
        super();
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Every branch clears its container before adding the new view, so a second load replaces
        // the earlier ad instead of stacking a second view. Each branch then sets the container
        // VISIBLE, so the slot shows even if its layout started hidden.
        switch (type) {
            case 0: {
                ((NativeAdViewHolder)holder).adContainer.removeAllViews();
                ((NativeAdViewHolder)holder).adContainer.addView(nativeAdView);
                ((NativeAdViewHolder)holder).adContainer.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                ((BannerHolder)holder).container.removeAllViews();
                ((BannerHolder)holder).container.addView(nativeAdView);
                ((BannerHolder)holder).container.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                ((NativeAdHolder)holder).container.removeAllViews();
                ((NativeAdHolder)holder).container.addView(nativeAdView);
                ((NativeAdHolder)holder).container.setVisibility(View.VISIBLE);
                break;
            }
            // Codes 3 and 4 take identical paths, and both write into AdViewHolder.container.
            case 3: {
                ((AdViewHolder)holder).container.removeAllViews();
                ((AdViewHolder)holder).container.addView(nativeAdView);
                ((AdViewHolder)holder).container.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                ((AdViewHolder)holder).container.removeAllViews();
                ((AdViewHolder)holder).container.addView(nativeAdView);
                ((AdViewHolder)holder).container.setVisibility(View.VISIBLE);
                break;
            }
            // Any code outside 0 to 4, including negatives, lands here. It casts to
            // AudioViewHolder and writes into its rlNativeAd layout rather than a container field.
            default: {
                ((AudioViewHolder)holder).rlNativeAd.removeAllViews();
                ((AudioViewHolder)holder).rlNativeAd.addView(nativeAdView);
                ((AudioViewHolder)holder).rlNativeAd.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }

    private void logAdLoaded(final MaxAd ad) {}

    private void reportLoadFailure(String adUnitId, MaxError error) {}

    private void reportDisplayFailure(String adUnitId, MaxError error) {}

    private void reportExpandFailure(String adUnitId, MaxError error) {}

    private void reportHideFailure(String adUnitId, MaxError error) {}

    private void reportClickFailure(String adUnitId, MaxError error) {}

    private void reportRevenueFailure(String adUnitId, MaxError error) {}

    private void logAdDisplayed(MaxAd ad) {}

    private void logAdHidden(MaxAd ad) {}

    private void logAdExpanded(MaxAd ad) {}

    private void logAdCollapsed(MaxAd ad) {}

    private void logRevenuePaid(MaxAd ad) {}
}
