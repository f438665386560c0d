/*
 * Adapts a list of songs to a RecyclerView, building a song row for each entry and a progress-bar
 * row for a null entry, and mixes native ads from several networks into chosen song rows.
 * onCreateViewHolder looks up the row views once, and onBindViewHolder fills text, artwork,
 * rating, playing marker and download state, then wires listeners that call back into this
 * adapter. AdMob and StartApp ads pushed in through the add methods are kept in lists and set
 * adsLoaded, which gates placement. AppLovin and zenvovel ads are loaded per row instead.
 * bindAdmobAd is also used by AdmobNativeListener.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AdSettings;
import app.interfaces.AudioListCallback;
import androidx.core.content.ContextCompat;
import config.AppConfig;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callback.ContextHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.models.Song;
import app.listeners.NewsAdapter;
import app.tasks.ViewInflater;
import app.util.FileUtils;
import galdavio.shahjaleel.activity.PlayerService;

import com.adcolony.sdk.z_2;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AdSettings adManager;
    /**
     * Set true by either add method and required for native ad placement in onBindViewHolder; no
     * shown code sets it back to false.
     */
    public Boolean adsLoaded = false;
    public final ArrayList<NativeAd> admobAds = new ArrayList<>();
    public final ArrayList<NativeAdDetails> startAppAds = new ArrayList<>();
    /**
     * Backing list read by every bind, count and view-type call; a null entry stands for a loading
     * row.
     */
    public ArrayList<Song> songs;
    /**
     * Starts as the same list object as songs, but reassigning songs later leaves this field
     * pointing at the old list.
     */
    public final ArrayList<Song> items;
    public final Context context;
    public final String listType;
    public final AudioListCallback listener;
    public final AdapterClickListener settingsManager;
    public final DatabaseHelper downloadManager;
    /**
     * Read once at construction to pick the night or light placeholder artwork, so a theme change
     * only takes effect in a new adapter.
     */
    public final boolean nightMode;

    public AudioListAdapter(Context context, ArrayList<Song> songList, AudioListCallback listener, String listType) {
        // songs and items share one list here, so changes made through either are seen through
        // both.
        this.songs = songList;
        this.items = songList;
        this.context = context;
        this.listType = listType;
        this.listener = listener;
        this.settingsManager = new AdapterClickListener(context);
        new ContextHelper(context);
        context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit();
        this.downloadManager = new DatabaseHelper(context);
        this.nightMode = new ThemeEngine(context).getIsThemeMode();
    }

    /**
     * Fills a StartApp native ad layout, which must contain the icon, title, description and
     * button ids from the ads library. The button reads Install for app ads and Open otherwise.
     */
    public static void bindStartAppAd(NativeAdDetails ad, RelativeLayout adView) {
        // Set the ad elements
        ImageView iconView = adView.findViewById(com.zenvovel.ads.R.id.icon);
        TextView titleView = adView.findViewById(com.zenvovel.ads.R.id.title);
        TextView descriptionView = adView.findViewById(com.zenvovel.ads.R.id.description);
        TextView ctaButtonView = (Button) adView.findViewById(com.zenvovel.ads.R.id.button);

        // Populate the ad elements
        iconView.setImageBitmap(ad.getImageBitmap());
        titleView.setText(ad.getTitle());
        descriptionView.setText(ad.getDescription());
        ctaButtonView.setText(ad.isApp() ? "Install" : "Open");
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, and attaches the ad
     * last, once every view is in place. Missing optional text assets become INVISIBLE and keep
     * their layout space, while a missing icon becomes GONE and collapses it. The layout must
     * contain the headline and every other listed id, or the requireNonNull calls throw.
     */
    public static void bindAdmobAd(NativeAd nativeAd, NativeAdView admobView) {
        // Set the media view.
        admobView.setMediaView(admobView.findViewById(R.id.ad_media));

        // Set other ad assets.
        admobView.setHeadlineView(admobView.findViewById(R.id.ad_headline));
        admobView.setBodyView(admobView.findViewById(R.id.ad_body));
        admobView.setCallToActionView(admobView.findViewById(R.id.ad_call_to_action));
        admobView.setIconView(admobView.findViewById(R.id.ad_icon));
        admobView.setPriceView(admobView.findViewById(R.id.ad_price));
        admobView.setStarRatingView(admobView.findViewById(R.id.ad_stars));
        admobView.setStoreView(admobView.findViewById(R.id.ad_store));
        admobView.setAdvertiserView(admobView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(admobView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad doesn't provide them.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(admobView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(admobView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) admobView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(admobView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(admobView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) admobView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(admobView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(admobView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            admobView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(admobView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(admobView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) admobView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(admobView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(admobView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) admobView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(admobView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(admobView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            admobView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(admobView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(admobView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            admobView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the ad.
        admobView.setNativeAd(nativeAd);
    }

    /**
     * Adds a NativeAd to the list of ads to be displayed.
     *
     * @param nativeAd The native ad to be displayed.
     */
    public final void addAdmobAd(NativeAd nativeAd) {
        // Ads accumulate without a limit; each qualifying bind picks one of them at random.
        admobAds.add(nativeAd);
        adsLoaded = true; // Mark ads as loaded once any ad is added
    }

    public final void addStartAppAds(ArrayList<NativeAdDetails> startAppAds) {
        // Copies the given ads into this adapter's own list, so later changes to the argument list
        // are not seen here.
        this.startAppAds.addAll(startAppAds);
        adsLoaded = true; // Mark ads as loaded once ads are added
    }

    /**
     * Closes the download database helper, printing any exception so that a failure never reaches
     * the caller.
     */
    public final void closeDownloads() {
        try {
            downloadManager.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a bottom sheet of actions for the song at position. Every view except the
     * artwork goes through requireNonNull, so the layout must contain all of them. Rows hidden by
     * config still get listeners, but they cannot be tapped while GONE.
     */
    public final void showSongOptions(int position) {
        View view = Objects.requireNonNull((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_audio, null);
        final BottomSheetDialog dialogCat = new BottomSheetDialog(context);
        dialogCat.setContentView(view);

        TextView tvText = dialogCat.findViewById(R.id.tv_sheet_text);
        TextView tvListCat = dialogCat.findViewById(R.id.tv_sheet_list_cat);
        RoundedImageView ivPostImg = dialogCat.findViewById(R.id.iv_sheet_post);
        LinearLayout llBAShare = dialogCat.findViewById(R.id.ll_sheet_share);
        LinearLayout llBAYoutube = dialogCat.findViewById(R.id.ll_sheet_youtube);
        LinearLayout llBADownload = dialogCat.findViewById(R.id.ll_sheet_download);
        LinearLayout llBAddQueue = dialogCat.findViewById(R.id.ll_sheet_add_queue);
        LinearLayout llBAddSong = dialogCat.findViewById(R.id.ll_sheet_add_song);
        TextView tvAddSong = dialogCat.findViewById(R.id.tv_add_song);

        if(ivPostImg != null) {
            // Artwork is center-cropped to 300 by 300, with the theme placeholder shown while it
            // loads.
            RequestCreator request = Picasso.get().load(songs.get(position).image);
            request.centerCrop();
            request.resize(300, 300);
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(ivPostImg, null);
        }
        Objects.requireNonNull(tvListCat).setText(songs.get(position).artist);
        Objects.requireNonNull(tvText).setText(songs.get(position).title);

        // In a playlist the add-song row's label reads remove; the same action-0 listener is
        // attached in both cases.
        if(listType.equals("playlist")){
            Objects.requireNonNull(tvAddSong).setText(context.getString(R.string.remove));
        }

        // Boolean.FALSE.equals hides a row only when its flag is explicitly false, so a null flag
        // leaves the row visible.
        if(Boolean.FALSE.equals(AppConfig.isOnlineQueue)){
            Objects.requireNonNull(llBAddQueue).setVisibility(View.GONE);
        }
        if(Boolean.FALSE.equals(AppConfig.isDownload)){
            Objects.requireNonNull(llBADownload).setVisibility(View.GONE);
        }
        if (!settingsManager.isYoutubeEnabled()) {
            Objects.requireNonNull(llBAYoutube).setVisibility(View.GONE);
        }

        // The fourth argument tells the shared listener class which row was tapped: 0 for
        // add-song, 1 for queue, 2 for download and 3 for YouTube. Each listener also receives the
        // position and the dialog.
        Objects.requireNonNull(llBAddSong).setOnClickListener(
                new SongMenuClickListener2(this, position, dialogCat, 0));

        Objects.requireNonNull(llBAddQueue).setOnClickListener(
                new SongMenuClickListener2(this, position, dialogCat, 1));

        Objects.requireNonNull(llBADownload).setOnClickListener(
                new SongMenuClickListener2(this, position, dialogCat, 2));

        Objects.requireNonNull(llBAYoutube).setOnClickListener(
                new SongMenuClickListener2(this, position, dialogCat, 3));

        Objects.requireNonNull(llBAShare).setOnClickListener(
                new ShareClickListener(
                        position,0, AudioListAdapter.this));

        dialogCat.show();
    }

    /**
     * Only song rows are bound; progress rows need no data. Every song lookup uses
     * getAbsoluteAdapterPosition rather than the position argument.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AudioViewHolder) {
            final AudioViewHolder audioViewHolder = (AudioViewHolder) holder;

            TextView playValue = audioViewHolder.tvViews;
            // FileUtils.formatNumber turns the raw view and download counts into display text.
            playValue.setText(FileUtils.formatNumber(songs.get(holder.getAbsoluteAdapterPosition()).views));
            TextView downloadValue = audioViewHolder.tvDownloads;
            downloadValue.setText(FileUtils.formatNumber(songs.get(holder.getAbsoluteAdapterPosition()).downloads));
            audioViewHolder.tvName.setText(songs.get(holder.getAbsoluteAdapterPosition()).title);
            RequestCreator request = Picasso.get().load(songs.get(holder.getAbsoluteAdapterPosition()).image);
            request.resize(200, 200);
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(audioViewHolder.ivAudio, null);

            TextView avgRatingValue = audioViewHolder.tvAverageRating;
            avgRatingValue.setTypeface(avgRatingValue.getTypeface(), Typeface.BOLD);
            audioViewHolder.tvAverageRating.setText(songs.get(holder.getAbsoluteAdapterPosition()).avgRate);
            // avgRate is a string that must parse as a float, because it feeds both the text and
            // the rating bar.
            audioViewHolder.ratingBar.setRating(Float.parseFloat(songs.get(holder.getAbsoluteAdapterPosition()).avgRate));

            // The playing marker is shown only when the player is running, the play position is
            // inside the queue, and the song at that play position has the same id as this row's
            // song.
            if (PlayerService.isPlayerPlaying() && AppConfig.playPosition < AppConfig.playQueue.size() && ((Song) AppConfig.playQueue.get(AppConfig.playPosition)).id.equals(songs.get(holder.getAbsoluteAdapterPosition()).id)) {
                // The marker swaps the play icon for animated equalizer bars and recolours the row
                // and title. The else branch undoes each of these changes, which a recycled holder
                // needs because it keeps the previous row's state.
                audioViewHolder.ivPlay.setVisibility(View.INVISIBLE);
                audioViewHolder.equalizer.setVisibility(View.VISIBLE);
                audioViewHolder.equalizer.animateBars();
                audioViewHolder.rlAudio.setBackgroundColor(z_2.U(context));
                audioViewHolder.tvName.setTextColor(z_2.T(context));
            } else {
                audioViewHolder.ivPlay.setVisibility(View.VISIBLE);
                audioViewHolder.equalizer.setVisibility(View.GONE);
                audioViewHolder.equalizer.stopBars();
                audioViewHolder.rlAudio.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                audioViewHolder.tvName.setTextColor(z_2.V(context));
            }
            audioViewHolder.tvCategory.setText(songs.get(holder.getAbsoluteAdapterPosition()).artist);

            // The row tap and the options button share one listener class, told apart by code 0 or
            // 1; the download button below uses code 2.
            audioViewHolder.rlAudio.setOnClickListener(new ItemActionClickListener(
                    AudioListAdapter.this, holder, 0));
            audioViewHolder.ivOptions.setOnClickListener(new ItemActionClickListener(
                    AudioListAdapter.this,holder,1));
            audioViewHolder.llEnd.setOnClickListener(new NewsAdapter(1));

            // With downloads explicitly turned off, the count, its icon and the download button
            // are hidden, and no download listener is set.
            if(Boolean.FALSE.equals(AppConfig.isDownload)){
                audioViewHolder.tvDownloads.setVisibility(View.GONE);
                audioViewHolder.ivDownloadIcon.setVisibility(View.GONE);
                audioViewHolder.ivDownload.setVisibility(View.GONE);

            } else {
                audioViewHolder.ivDownload.setOnClickListener(new ItemActionClickListener(
                        AudioListAdapter.this,holder,2));
                // The filled icon shows if the database lists the song id or the song's own
                // downloaded flag is true. Boolean.TRUE.equals treats a null flag as not
                // downloaded.
                if(Boolean.TRUE.equals(downloadManager.isDownloaded(songs.get(holder.getAbsoluteAdapterPosition()).id))){
                    audioViewHolder.ivDownload.setImageResource(R.drawable.ic_download_cloud_fill);
                } else if (Boolean.TRUE.equals(songs.get(holder.getAbsoluteAdapterPosition()).downloaded)) {
                    audioViewHolder.ivDownload.setImageResource(R.drawable.ic_download_cloud_fill);
                } else {
                    audioViewHolder.ivDownload.setImageResource(R.drawable.ic_download_cloud_line);
                }
            }

            // An ad slot is every nativeAdInterval-th row counted from one, except the last row.
            // Example with an interval of 5 and 10 songs: position 4 qualifies because 5 % 5 is 0,
            // while position 9 also gives 10 % 5 == 0 but is skipped as the last row.
            if((AppConfig.isNativeAd) && adsLoaded && holder.getAbsoluteAdapterPosition() != songs.size() - 1
                    && (holder.getAbsoluteAdapterPosition() + 1) % (AppConfig.nativeAdInterval) == 0){
                try {
                    // A container that already holds a view keeps its ad, so rebinding a recycled
                    // holder neither loads nor picks another one.
                    if(((AudioViewHolder)holder).rlNativeAd.getChildCount() == 0){
                        String adsType = AppConfig.adNetwork; // Get the current ad type
                        switch (adsType) {
                            // AppLovin ads are requested fresh for each qualifying row. The
                            // listener receives the holder and the value 5, and this branch adds
                            // no view itself.
                            case "applovin":
                                final AudioViewHolder audioViewHolder1= (AudioViewHolder) holder;
                                MaxNativeAdLoader audioListnativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);

                                MaxNativeAdListener audioListNativeAdListener = new AppLovinNativeListener(audioViewHolder1, 5);
                                audioListnativeAdLoader.setNativeAdListener(audioListNativeAdListener);
                                // Load ad:
                                audioListnativeAdLoader.loadAd();
                                break;
                            // meta falls through to the admob branch and is served from the same
                            // AdMob list.
                            case "meta":
                            case "admob":
                                // One pushed AdMob ad is picked at random, so the same ad can
                                // appear in several rows. An empty list leaves the row without an
                                // ad.
                                if(!admobAds.isEmpty()) {
                                    Random adRandom = new Random();
                                    NativeAd nativeAd = admobAds.get(adRandom.nextInt(admobAds.size()));
                                    @SuppressLint("InflateParams") NativeAdView admobAd = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                    bindAdmobAd(nativeAd, admobAd);
                                    ((AudioViewHolder) holder).rlNativeAd.removeAllViews();
                                    ((AudioViewHolder) holder).rlNativeAd.addView(admobAd);
                                    ((AudioViewHolder) holder).rlNativeAd.setVisibility(View.VISIBLE);
                                }
                                break;
                            // A StartApp ad is picked at random from the pushed list and bound
                            // into the StartApp layout.
                            case "startapp":
                                Random stRandom = new Random();
                                int stAdIndex = stRandom.nextInt(startAppAds.size());
                                @SuppressLint("InflateParams") RelativeLayout startAppAd = (RelativeLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                                NativeAdDetails stAd = startAppAds.get(stAdIndex);
                                bindStartAppAd(stAd, startAppAd);
                                ((AudioViewHolder)holder).rlNativeAd.removeAllViews();
                                ((AudioViewHolder)holder).rlNativeAd.addView(startAppAd);
                                ((AudioViewHolder)holder).rlNativeAd.setVisibility(View.VISIBLE);
                                break;
                            // zenvovel ads are loaded per row through GoogleNativeAd, and the load
                            // listener receives this adapter and the holder.
                            case "zenvovel":
                                new GoogleNativeAd(context, AppConfig.zenvovelNativeId,
                                        new AdmobNativeLoadListener(AudioListAdapter.this, holder)).load();
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception from inflating, binding or loading an ad is printed, and the
                    // song row is left without a new ad.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder audioViewHolder;
        ProgressBar mProgressBar;
        // -1 is the view type getItemViewType returns for a null song, which produces a
        // progress-bar row.
        if (viewType == -1){
            @SuppressLint("InflateParams") View row = ViewInflater.inflate(parent, R.layout.layout_progressbar,parent,false);
            audioViewHolder = new ProgressViewHolder(row);
            mProgressBar = row.findViewById(com.zenvovel.ads.R.id.progressBar);
            return audioViewHolder;
        } else {
            @SuppressLint("InflateParams") View row = ViewInflater.inflate(parent, R.layout.layout_all_audio,parent, false);
            // Every row view is looked up once here, so binding only reads the holder's fields.
            audioViewHolder = new AudioViewHolder(row);
            ((AudioViewHolder) audioViewHolder).rlAudio = row.findViewById(R.id.rl_audio_list);
            ((AudioViewHolder) audioViewHolder).ivAudio = row.findViewById(R.id.iv_audio_list);
            ((AudioViewHolder) audioViewHolder).equalizer = row.findViewById(R.id.equalizer_audio_list);
            ((AudioViewHolder) audioViewHolder).tvName = row.findViewById(R.id.tv_audio_list_name);
            ((AudioViewHolder) audioViewHolder).tvCategory = row.findViewById(R.id.tv_audio_list_cat);
            ((AudioViewHolder) audioViewHolder).ratingBar = row.findViewById(R.id.rb_audio_list);
            ((AudioViewHolder) audioViewHolder).tvAverageRating = row.findViewById(R.id.tv_audio_list_avg_rate);
            ((AudioViewHolder) audioViewHolder).ivPlay = row.findViewById(R.id.iv_audio_list_play);
            ((AudioViewHolder) audioViewHolder).tvViews = row.findViewById(R.id.tv_audio_list_views);
            ((AudioViewHolder) audioViewHolder).tvDownloads = row.findViewById(R.id.tv_audio_list_download);
            ((AudioViewHolder) audioViewHolder).ivDownloadIcon = row.findViewById(R.id.iv_audio_list_download);
            ((AudioViewHolder) audioViewHolder).ivDownload = row.findViewById(R.id.iv_audio_download);
            ((AudioViewHolder) audioViewHolder).ivOptions = row.findViewById(R.id.iv_list_option);
            ((AudioViewHolder) audioViewHolder).llEnd = row.findViewById(R.id.ll_audio_list_end);
            ((AudioViewHolder) audioViewHolder).rlNativeAd = row.findViewById(R.id.rl_native_ad);
        }
        return audioViewHolder;
    }

    @Override
    public final int getItemViewType(int position) {
        // A non-null song's view type is its own position, so each song row gets a distinct type.
        // onCreateViewHolder singles out only -1 and inflates a song row for every other value.
        return songs.get(position) != null ? position : -1;
    }

    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever rows shift.
        return position;
    }
}
