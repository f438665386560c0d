/*
 * Shows album rows in a RecyclerView, with slots for native ads and a loading footer. The backing
 * list holds Album objects, and a null entry marks an ad slot. getItemCount adds one extra
 * position for the footer, and getItemViewType maps each position to the footer, an ad slot or an
 * album row; onCreateViewHolder inflates the matching view and onBindViewHolder fills it. Ad slots
 * are filled from the network named by AppConfig.adNetwork, either by starting a load for each
 * holder or, for meta and admob, by drawing from ads handed in through addNativeAds. The footer's
 * progress bar is kept in a static field that hideProgressBar also uses.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.adapters.AdSettings;
import app.models.Album;
import app.tasks.ViewInflater;
import app.util.FileUtils;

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

public final class HomeAlbumAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList items;
    public final Boolean showSubtitle;
    public final ArrayList nativeAds;
    /**
     * Thumbnail edge in pixels, set once in the constructor and applied as both the width and the
     * height of every album thumbnail.
     */
    public int imageSize = 0;
    /**
     * Set by addNativeAds; meta and admob slots stay empty until this is true and at least five
     * ads are stored.
     */
    public Boolean adsLoaded = false;
    public AdSettings adFilter;
    public final ArrayList displayedItems;

    public HomeAlbumAdapter(Context context, ArrayList items, Boolean showSubtitle) {
        this.nativeAds = new ArrayList<>();
        this.context = context;
        this.items = items;
        this.showSubtitle = showSubtitle;
        // Same list object as items, not a copy, so a change made through either reference shows
        // in both.
        this.displayedItems = items;
        // Arguments 2 and 5 are passed unchanged to FileUtils.getColumnWidth, and its result sizes
        // the thumbnails in onBindViewHolder.
        imageSize = FileUtils.getColumnWidth(2, context, 5);
    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, then copies the ad's
     * fields into those views. Objects.requireNonNull throws if the layout lacks a view with the
     * expected id. A missing optional asset hides its view: INVISIBLE keeps the view's space,
     * while the icon uses GONE and collapses it.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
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

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Appends the given ads to the shared pool, then re-binds only the null entries, which are the
     * ad slots. Slots that were bound before enough ads existed get another chance to show one.
     * For example, items [A, null, B, null] triggers notifyItemChanged for positions 1 and 3.
     */
    public void addNativeAds(ArrayList nativeAd) {
        adsLoaded = true;
        nativeAds.addAll(nativeAd);
        for (int index = 0; index < items.size(); index++) {
            if (items.get(index) == null) {
                notifyItemChanged(index);
            }
        }
    }

    public Album getItem(int position) {
        // Returns null for an ad slot, since null entries mark those positions. The footer
        // position lies past the end of items.
        return (Album) items.get(position);
    }

    public void hideProgressBar(){
        try {
            // The progress bar is held in a static field that is set when the footer holder is
            // created; any exception here is printed and ignored.
            ProgressViewHolder.progressBar1.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One extra position holds the loading footer. For example, 8 albums give 9 positions, and
        // the footer is at index 8.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // -1 is the loading footer after the last item, -2 a slot reserved for a native ad
    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return -1;
        } else {
            if (items.get(position) == null) {
                return -2;
            } else {
                // Album rows use their own position as the view type, so each row position gets a
                // distinct type; onCreateViewHolder treats any type other than -1 and -2 as an
                // album row.
                return position;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            // The size is reapplied on every bind, so a recycled row always gets the square size
            // computed in the constructor.
            holder.thumbnail.setLayoutParams(new android.widget.LinearLayout.LayoutParams(imageSize, imageSize));

            // The album is looked up by getAdapterPosition rather than by the position argument.
            holder.title.setText(((Album) items.get(viewHolder.getAdapterPosition())).name);
            // The subtitle is the song count, a space and the localized songs string, so a count
            // of "12" becomes "12 " followed by that string.
            holder.subtitle.setText(((Album) items.get(viewHolder.getAdapterPosition())).totalSongs.concat(" ").concat(context.getString(R.string.songs)));

            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

            com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load(((Album) items.get(viewHolder.getAdapterPosition())).image);
            // Picasso decodes the image at 300 by 300 pixels before placing it in the thumbnail,
            // whose own size is imageSize.
            imageRequest.resize(300, 300);
            imageRequest.placeholder(R.drawable.placeholder_song_light);
            imageRequest.into(holder.thumbnail, null);

            holder.title.setTypeface(holder.title.getTypeface(), Typeface.BOLD);

            // When showSubtitle is FALSE, the subtitle is forced visible and its text is replaced
            // by the bare count; TRUE or null keeps the count with the songs label.
            if (Boolean.FALSE.equals(showSubtitle)) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(((Album) items.get(viewHolder.getAdapterPosition())).totalSongs);
            }

        } else if (viewHolder instanceof NativeAdViewHolder) {
            NativeAdViewHolder holder = (NativeAdViewHolder) viewHolder;
            // A container that already has child views is left alone, so re-binding a filled slot
            // keeps its ad.
            if (holder.adContainer.getChildCount() == 0) {

                switch (AppConfig.adNetwork) {
                    case "startapp":
                        // adLoaded limits each holder to one StartApp request; the callback
                        // receives this adapter and the holder so it can place the result.
                        if (!holder.adLoaded) {
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                    .setAdsNumber(1)
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2), new NativeAdCallback(this, startAppNativeAd, viewHolder, 0));
                            // The flag is set as soon as the request starts rather than when it
                            // finishes, so a re-bind while the ad is loading does not request
                            // again.
                            holder.adLoaded = true;
                        }
                        break;

                    case "zenvovel":
                        // The zenvovel loader follows the same one-request-per-holder rule, and
                        // NativeAdLoadListener2 handles its result.
                        if (!holder.adLoaded) {
                            GoogleNativeAd googleNativeAd3 = new GoogleNativeAd(context, AppConfig.zenvovelNativeId,
                                    new NativeAdLoadListener2(this, viewHolder));
                            googleNativeAd3.load();
                            holder.adLoaded = true;
                        }
                        break;

                    case "applovin":
                        // This branch has no adLoaded check, so every bind of a slot whose
                        // container is still empty starts a new AppLovin load.
                        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                        nativeAdLoader.setNativeAdListener(new AppLovinNativeListener(viewHolder, 0));
                        nativeAdLoader.loadAd();
                        break;

                    case "meta":
                    case "admob":
                        // Both meta and admob draw from the pool filled by addNativeAds, and only
                        // once it holds at least five ads; otherwise the slot stays empty until a
                        // later bind.
                        if (adsLoaded && nativeAds.size() >= 5) {
                            int size = nativeAds.size() - 1;
                            Random rand = new Random();
                            // Casting context to Activity requires that the adapter was built with
                            // an Activity context. The inflated view is then filled and swapped
                            // into the container.
                            NativeAdView adView = (NativeAdView) ((Activity) context)
                                    .getLayoutInflater()
                                    .inflate(R.layout.layout_native_ad_admob, null);
                            populateNativeAdView((NativeAd) nativeAds.get(rand.nextInt(size)), adView);
                            // Clearing the container first keeps at most one ad view in it.
                            holder.adContainer.removeAllViews();
                            holder.adContainer.addView(adView);
                            holder.adContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

        } else {
            // The footer bind hides the spinner when the list is short: a getItemCount of 10 or
            // less means at most 9 albums.
            if (getItemCount() <= 10) {
                ProgressViewHolder.progressBar1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // For the footer, the progress bar is also stored in the static
        // ProgressViewHolder.progressBar1 so that hideProgressBar and the footer bind can reach
        // it; each newly created footer replaces the stored bar.
        if (viewType == -1) {
            View v = ViewInflater.inflate(parent, R.layout.layout_progressbar, parent, false);
            ProgressViewHolder progressViewHolder = new ProgressViewHolder(v);

            ProgressViewHolder.progressBar1 = v.findViewById(com.zenvovel.ads.R.id.progressBar);

            return progressViewHolder;

        } else if (viewType == -2) {
            View v = ViewInflater.inflate(parent, R.layout.layout_ads, parent, false);
            NativeAdViewHolder holder = new NativeAdViewHolder(v);
            // Each new ad holder starts with no request made; onBindViewHolder sets the flag once
            // it starts a load.
            holder.adLoaded = false;
            holder.adContainer = v.findViewById(R.id.rl_native_ad);
            return holder;

        } else {
            // Every view type other than -1 and -2 is inflated as an album row.
            View v = ViewInflater.inflate(parent, R.layout.layout_albums_normal, parent, false);

            ItemViewHolder holder = new ItemViewHolder(v);
            holder.title = (TextView) v.findViewById(R.id.tv_album_name);
            holder.subtitle = (TextView) v.findViewById(R.id.tv_home_album_sub);
            holder.thumbnail = (RoundedImageView) v.findViewById(R.id.iv_albums);
            return holder;
        }
    }

}
