/*
 * Feeds a RecyclerView with news rows, native ad rows and one trailing progress row. The list is
 * held by reference: non-null entries become NewsViewHolder rows and null entries become ad slots.
 * One extra position past the end shows the progress bar. Ad slots are filled according to
 * AppConfig.adNetwork, either by starting a per-row load whose callback writes into the holder or
 * by picking from admobAds, which other code fills and marks with adLoaded. bindNativeAdView maps
 * a Google native ad onto a NativeAdView layout and is static, needing no adapter instance.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ViewInflater;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import app.models.News;

import app.database.NewsItemClickListener;

import app.listeners.ActivityCallback;

import config.AppConfig;

public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Set outside this class. Together with at least five entries in admobAds, it gates the meta
     * and admob branch of ad binding.
     */
    public Boolean adLoaded = false;
    public final ArrayList<News> items;
    /**
     * A cache of Google native ads filled outside this class. Ad slots draw random entries from
     * it, so several slots may show the same ad.
     */
    public final ArrayList<NativeAd> admobAds = new ArrayList<>();
    public final ActivityCallback adsContainer;

    public NewsAdapter(Context context, ArrayList<News> items, ActivityCallback adsContainer) {
        this.items = items;
        this.context = context;
        this.adsContainer = adsContainer;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra position equal to items.size() gets -1 (progress row) and a null entry gets -2
        // (ad slot). Any other position returns itself, e.g. position 7 returns 7, so each news
        // row has its own view type and is reused only at that position.
        if (position == items.size()) return -1;
        if (items.get(position) == null) return -2;
        return position;
    }

    @Override
    public int getItemCount() {
        // The +1 is the progress row. With an empty list the count is 1, and position 0 is the
        // progress row.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsViewHolder) {
            News category = items.get(position);
            NewsViewHolder itemHolder = (NewsViewHolder) holder;
            itemHolder.titleView.setText(category.title);
            itemHolder.descriptionView.setText(category.title);

            // Cycles through five placeholder colours by position
            int random = 1;
            // The loop yields (position % 5) + 1. For example, position 0 gives 1, position 4
            // gives 5, position 5 wraps to 1 and position 7 gives 3.
            for (int i = 1; i < position + 1; i++) {
                ++random;
                if (random > 5) {
                    random = 1;
                }
            }

            switch (random) {
                case 1: {
                    // The same colour resource id serves as both the load source and the
                    // placeholder.
                    com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(R.color.red_inactive);
                    request.placeholder(R.color.red_inactive);
                    request.into(itemHolder.imageView, null);
                    break;
                }
                case 2: {
                    com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(R.color.purple_inactive);
                    request.placeholder(R.color.purple_inactive);
                    request.into(itemHolder.imageView, null);
                    break;
                }
                case 3: {
                    com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(R.color.blue_inactive);
                    request.placeholder(R.color.blue_inactive);
                    request.into(itemHolder.imageView, null);
                    break;
                }
                case 4: {
                    com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(R.color.green_inactive);
                    request.placeholder(R.color.green_inactive);
                    request.into(itemHolder.imageView, null);
                    break;
                }
                case 5: {
                    com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(R.color.blue_grey_inactive);
                    request.placeholder(R.color.blue_grey_inactive);
                    request.into(itemHolder.imageView, null);
                    break;
                }
            }

            // A new listener is built on every bind, so it always carries the item and holder
            // currently at this position.
            NewsItemClickListener itemClickListener = new NewsItemClickListener(this, category, holder);
            itemHolder.clickView.setOnClickListener(itemClickListener);
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // A slot that already holds a child view is left alone, so rebinding a filled ad row
            // never replaces its ad.
            if (adHolder.container.getChildCount() != 0) return;
            // An adNetwork value not listed below matches no case and leaves the slot empty.
            switch (AppConfig.adNetwork) {
                case "startapp": {
                    // The holder's adLoaded flag blocks a second request while one is pending. It
                    // is set right after starting the load, and NativeAdCallback clears it on
                    // failure.
                    if (!adHolder.adLoaded) {
                        StartAppNativeAd nativeAd = new StartAppNativeAd(context);
                        nativeAd.loadAd(new NativeAdPreferences()
                                        .setAdsNumber(1)
                                        .setAutoBitmapDownload(true)
                                        .setPrimaryImageSize(2),
                                new NativeAdCallback(this, nativeAd, holder, 3));
                        adHolder.adLoaded = true;
                    }
                    break;
                }
                case "zenvovel": {
                    if (!adHolder.adLoaded) {
                        // Uses the same pending-flag pattern as the StartApp branch. The listener
                        // receives this adapter and the holder.
                        final GoogleNativeAd nativeAd = new GoogleNativeAd(context, AppConfig.zenvovelNativeId, new GoogleNativeAdListener(this, holder));
                        nativeAd.load();
                        adHolder.adLoaded = true;
                    }
                    break;
                }
                case "meta":
                case "admob": {
                    // Nothing in this branch requests ads. A slot stays empty until adLoaded is
                    // true and admobAds holds at least five ads.
                    if (adLoaded && admobAds.size() >= 5) {
                        Random rand = new Random();
                        // With five cached ads this is nextInt(4), which gives an index from 0 to
                        // 3.
                        int randomNum = rand.nextInt((admobAds.size() - 1));
                        // Requires the context to be an Activity. The null root means no parent
                        // layout params are applied to the inflated NativeAdView.
                        NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                        NativeAd ad = admobAds.get(randomNum);
                        bindNativeAdView(ad, adView);
                        adHolder.container.removeAllViews();
                        adHolder.container.addView(adView);
                        adHolder.container.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case "applovin": {
                    // This branch has no pending flag, so each bind of an empty slot starts a new
                    // AppLovin load. Code 3 routes the result to AdViewHolder.container.
                    MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                    nativeAdLoader.setNativeAdListener(new AppLovinNativeListener(holder, 3));
                    nativeAdLoader.loadAd();
                    break;
                }
            }
        } else {
            // Progress row: the bar is hidden only when the list is empty (count 1). Otherwise it
            // stays as inflated.
            if (getItemCount() == 1)
                ProgressViewHolder.progressBar4.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View v = ViewInflater.inflate(parent, R.layout.layout_progressbar, parent, false);
            ProgressViewHolder vh = new ProgressViewHolder(v);
            // progressBar4 is static, so it refers to the bar of the most recently created
            // progress holder. The bind step hides that bar.
            ProgressViewHolder.progressBar4 = v.findViewById(com.zenvovel.ads.R.id.progressBar);
            return vh;
        } else if (viewType == -2) {
            View v = ViewInflater.inflate(parent, R.layout.layout_ads, parent, false);
            return new AdViewHolder(v);
        } else {
            View view;
            view = ViewInflater.inflate(parent, R.layout.item_news, parent, false);
            return new NewsViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows are inserted or removed before
        // it.
        return position;
    }

    /**
     * Each asset view is registered with the NativeAdView before it is filled, and setNativeAd
     * comes last so the Google Mobile Ads SDK sees the registered views. The layout must contain
     * the eight non-media asset ids, or Objects.requireNonNull throws NullPointerException.
     */
    public static void bindNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Missing text assets are set INVISIBLE, which keeps their space. The icon instead uses
        // GONE and collapses its space.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double, and floatValue converts it for RatingBar.setRating.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }
}
