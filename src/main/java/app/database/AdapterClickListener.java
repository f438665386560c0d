/*
 * Gathers what the screens need from one Context. The ad gate reads the config flags and the
 * "setting_app" preferences, and init, showBannerAd and showInterAd switch on AppConfig.adNetwork
 * to call the matching SDK. showInterAd and its inner AdClose make an item click wait for a shown
 * interstitial: the click reaches listener only after the ad closes or fails to show, and AdClose
 * then loads the next one. The remaining methods build intents for sharing, rating, contact,
 * sign-in and downloads, a multipart backend request and a playlist picker over DatabaseHelper.
 */
package app.database;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import app.ads.AdComponentFactory;
import app.ads.AdStorage;
import app.ads.InterstitialLoader;
import app.ads.UnityLoadListener;
import app.ads.YandexInterstitialLoader;
import app.ads.ZenvovelInterstitial;
import app.interfaces.ItemClickListener;
import app.models.Song;
import app.query.AudioQuery;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import config.AppConfig;

import java.io.File;

import media.codec.MediaCodecFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's helper for its screens: network check, the backend request builder, ad gates and the
 * about-screen actions.
 */
public final class AdapterClickListener {

    /**
     * Used for preferences, system services, dialogs and starting activities; the interstitial
     * shows and the Unity banner cast it to Activity, so those paths need an Activity here.
     */
    public final Context context;
    /**
     * Stays null when built with the one-argument constructor; showInterAd and AdClose.next call
     * it, so those need the two-argument one.
     */
    public ItemClickListener listener;

    public AdapterClickListener(Context context) {
        this.context = context;
    }

    public AdapterClickListener(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Ads are shown when the config turns them on, unless the user is subscribed with ads off.
    public static boolean isAdEnabled(Context context, String placement) {
        // Mode 0 is Context.MODE_PRIVATE; openLogin reads and writes the same "setting_app" file.
        SharedPreferences prefs = context.getSharedPreferences("setting_app", 0);
        // Example: adStatus true, isSubscribed true and isAds false give false; isSubscribed false
        // gives true whatever isAds holds; a null adStatus gives false, because
        // Boolean.TRUE.equals treats null as not true.
        return Boolean.TRUE.equals(AppConfig.adStatus)
                && (!prefs.getBoolean("isSubscribed", false) || prefs.getBoolean("isAds", true));
    }

    // Sets up the configured network's SDK when ads are on.
    public void init() {
        // With ads off no SDK is set up; showInterAd and showBannerAd pass the same gate before
        // they use one.
        if (!isAdEnabled(context, "")) return;
        // A network string not listed here initializes nothing.
        switch (AppConfig.adNetwork) {
            case "admob":
                MobileAds.initialize(context);
                break;
            case "applovin":
                AppLovinSdk.initializeSdk(context);
                break;
            case "startapp":
                StartAppSDK.init(context, AppConfig.startappPubId, false);
                break;
            case "unity":
                // The false argument turns Unity's test mode off, and the null listener means the
                // outcome of initialization is not reported back.
                UnityAds.initialize(context, AppConfig.unityPubId, false, null);
                break;
            case "yandex":
                com.yandex.mobile.ads.common.MobileAds.initialize(context, () -> {});
                break;
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        return info != null && info.isConnected();
    }

    /**
     * The body of one backend request: the method name and its fields as a multipart form, with
     * the image for uploads.
     */
    public AudioQuery buildRequest(String method, int page, String id, String catId, String searchText,
                                      String text, String userId, String name, String email, String phone,
                                      String gender, String password, String authId, String type, File file) {
        // Every field is always added in this order, whatever the method; only the image part
        // below is optional. page goes as decimal text, so page 2 is sent as "2".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("method_name", method)
                .addFormDataPart("page", String.valueOf(page))
                .addFormDataPart("id", id)
                .addFormDataPart("cat_id", catId)
                .addFormDataPart("search_text", searchText)
                .addFormDataPart("text", text)
                .addFormDataPart("user_id", userId)
                .addFormDataPart("name", name)
                .addFormDataPart("email", email)
                .addFormDataPart("phone", phone)
                .addFormDataPart("gender", gender)
                .addFormDataPart("password", password)
                .addFormDataPart("auth_id", authId)
                .addFormDataPart("type", type);
        if (file != null) {
            builder.addFormDataPart("image_data", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        }
        // build() fixes the parts into one MultipartBody, which AudioQuery wraps; nothing is sent
        // here.
        return new AudioQuery(builder.build());
    }

    // Shows the interstitial that MainActivity's config answer preloaded for the configured network
    // when it is loaded, and goes on with the click once it closes (at once when none is loaded).
    public void showInterAd(int position, String type) {
        // The config's interstitial flag and the ad gate must both hold. Otherwise, or when the
        // network has no ready ad, control leaves the switch and reaches the direct click call at
        // the end.
        if (Boolean.TRUE.equals(AppConfig.interstitial) && isAdEnabled(context, "interstitial")) {
            // One AdClose per attempt keeps this click's position and type for when the ad ends;
            // it is built even if no ad turns out to be ready.
            AdClose close = new AdClose(position, type);
            switch (AppConfig.adNetwork) {
                case "admob":
                    // In each case, break means no ready ad and the click goes on at once; return
                    // means an ad is showing and AdClose.next will carry the click on.
                    if (InterstitialLoader.interstitialAd == null) break;
                    InterstitialLoader.interstitialAd.setFullScreenContentCallback(close);
                    InterstitialLoader.interstitialAd.show((Activity) context);
                    // Cleared right after show, so a later click cannot show the same ad object
                    // again; AdClose.next starts a new load through InterstitialLoader.
                    InterstitialLoader.interstitialAd = null;
                    return;
                case "applovin":
                    if (AdStorage.maxInterstitialAd == null || !AdStorage.maxInterstitialAd.isReady()) break;
                    // The AppLovin and StartApp ads are kept and reused: next() calls loadAd on
                    // the same object after it closes.
                    AdStorage.maxInterstitialAd.setListener(close);
                    AdStorage.maxInterstitialAd.showAd();
                    return;
                case "startapp":
                    if (AdComponentFactory.startAppAd == null || !AdComponentFactory.startAppAd.isReady()) break;
                    AdComponentFactory.startAppAd.showAd(close);
                    return;
                case "unity":
                    // Unity shows only while MediaCodecFactory.debugEnabled is true; the flag is
                    // set false before showing, so one set flag allows one show.
                    if (!MediaCodecFactory.debugEnabled) break;
                    MediaCodecFactory.debugEnabled = false;
                    UnityAds.show((Activity) context, AppConfig.unityInterId, close);
                    return;
                case "yandex":
                    if (YandexInterstitialLoader.yandexAd == null) break;
                    YandexInterstitialLoader.yandexAd.setAdEventListener(close);
                    YandexInterstitialLoader.yandexAd.show((Activity) context);
                    // As with AdMob, the loaded ad is dropped once shown, and next() starts a new
                    // YandexInterstitialLoader.
                    YandexInterstitialLoader.yandexAd = null;
                    return;
                case "zenvovel":
                    // Shown only when the ad is present and isAvailable(); the listener is set to
                    // this attempt's AdClose before showing.
                    if (ZenvovelInterstitial.interstitialAd == null || !ZenvovelInterstitial.interstitialAd.isAvailable()) break;
                    ZenvovelInterstitial.interstitialAd.setListener(close);
                    ZenvovelInterstitial.interstitialAd.showAd((Activity) context);
                    return;
            }
        }
        // Reached when interstitials are off, ads are disabled, the network string matches no case
        // or no ad is ready.
        listener.onItemClick(position, type);
    }

    // Goes on with a click once the interstitial shown before it closes or fails to show, and
    // loads the network's next one.
    final class AdClose extends FullScreenContentCallback implements MaxAdListener, AdDisplayListener, IUnityAdsShowListener,
            InterstitialAdEventListener, com.zenvovel.ads.interstitial.InterstitialAd.Listener {
        /**
         * position and type are handed unchanged to listener.onItemClick when the ad ends, so the
         * click resumes where it was.
         */
        final int position;
        final String type;

        AdClose(int position, String type) {
            this.position = position;
            this.type = type;
        }

        /**
         * For every SDK, both the close callback and the show-failure callback go to next(), so
         * the click continues whether or not the ad was seen.
         */
        @Override
        public final void onAdDismissedFullScreenContent() {
            next();
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
            next();
        }

        @Override
        public final void onAdHidden(MaxAd ad) {
            next();
        }

        @Override
        public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
            next();
        }

        /**
         * AppLovin's load, display and click callbacks are required by the interface but leave the
         * click waiting; only onAdHidden and onAdDisplayFailed go on.
         */
        @Override
        public final void onAdLoaded(MaxAd ad) {}

        @Override
        public final void onAdDisplayed(MaxAd ad) {}

        @Override
        public final void onAdClicked(MaxAd ad) {}

        @Override
        public final void onAdLoadFailed(String adUnitId, MaxError error) {}

        @Override
        public final void adHidden(Ad ad) {
            next();
        }

        @Override
        public final void adNotDisplayed(Ad ad) {
            next();
        }

        /**
         * StartApp's displayed and clicked events likewise do nothing; the click waits for
         * adHidden or adNotDisplayed.
         */
        @Override
        public final void adDisplayed(Ad ad) {}

        @Override
        public final void adClicked(Ad ad) {}

        @Override
        public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            next();
        }

        @Override
        public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            next();
        }

        @Override
        public final void onAdDismissed() {
            next();
        }

        @Override
        public final void onAdFailedToShow(com.yandex.mobile.ads.common.AdError error) {
            next();
        }

        @Override
        public final void onInterstitialDismissed(com.zenvovel.ads.interstitial.InterstitialAd ad) {
            next();
        }

        @Override
        public final void onInterstitialFailedToShow(com.zenvovel.ads.interstitial.InterstitialAd ad, com.zenvovel.ads.AdError error) {
            next();
        }

        // Loads the configured network's next interstitial, then goes on with the click.
        final void next() {
            // The reload starts before the click is passed on, so a new ad can already be loading
            // while the next screen opens.
            switch (AppConfig.adNetwork) {
                case "admob":
                    new InterstitialLoader(context).load();
                    break;
                case "applovin":
                    // This field was non-null and ready when showInterAd chose this case, and
                    // nothing between that point and here clears it; the same holds for the
                    // StartApp ad.
                    AdStorage.maxInterstitialAd.loadAd();
                    break;
                case "startapp":
                    AdComponentFactory.startAppAd.loadAd();
                    break;
                case "unity":
                    // Starts a new UnityAds.load for the same interstitial id, reported to a fresh
                    // UnityLoadListener.
                    UnityAds.load(AppConfig.unityInterId, new UnityLoadListener());
                    break;
                case "yandex":
                    new YandexInterstitialLoader(context).loadInterstitial();
                    break;
                case "zenvovel":
                    new ZenvovelInterstitial(context, 0).loadInterstitial();
                    break;
            }
            listener.onItemClick(position, type);
        }
    }

    // Puts the configured network's banner into the layout and loads it, when ads are on and the
    // config turns banners on for the placement ("home"; any other: the details screens).
    public void showBannerAd(ViewGroup layout, String placement) {
        // Example: placement "home" reads bannerHome, while "song" or any other text reads
        // bannerDetails; a null flag counts as off.
        Boolean on = placement.equals("home") ? AppConfig.bannerHome : AppConfig.bannerDetails;
        // The per-placement flag and the general ad gate must both hold, or nothing is added to
        // the layout.
        if (!Boolean.TRUE.equals(on) || !isAdEnabled(context, placement)) return;
        switch (AppConfig.adNetwork) {
            case "admob": {
                AdView banner = new AdView(context);
                banner.setAdUnitId(AppConfig.admobBannerId);
                banner.setAdSize(AdSize.BANNER);
                // Each banner is added to the layout before its load starts, and every call adds a
                // new view.
                layout.addView(banner);
                banner.loadAd(new AdRequest.Builder().build());
                break;
            }
            case "applovin": {
                MaxAdView banner = new MaxAdView(AppConfig.applovinBannerId, context);
                layout.addView(banner);
                banner.loadAd();
                break;
            }
            case "startapp": {
                Banner banner = new Banner(context);
                layout.addView(banner);
                // StartApp, Unity and Yandex banners all ask for 320 by 50, the same size
                // AdSize.BANNER gives AdMob.
                banner.loadAd(320, 50);
                break;
            }
            case "unity": {
                // Unity's BannerView takes an Activity, so this case needs context to be one.
                BannerView banner = new BannerView((Activity) context, AppConfig.unityBannerId, new UnityBannerSize(320, 50));
                layout.addView(banner);
                banner.load();
                break;
            }
            case "yandex": {
                BannerAdView banner = new BannerAdView(context);
                banner.setAdUnitId(AppConfig.yandexBannerId);
                banner.setAdSize(BannerAdSize.fixedSize(context, 320, 50));
                layout.addView(banner);
                banner.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                break;
            }
        }
    }

    public String getPathFromUri(Uri uri) {
        // Only one column is requested, so its value is read from index 0 of the first row.
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every exit, and a null cursor from query is
        // skipped when closing.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        // Reached when query returns null or no rows; the Uri's own path is returned instead, and
        // for a content Uri this need not be a file path.
        return uri.getPath();
    }

    public boolean isYoutubeEnabled() {
        // True only when the package manager gives a launch intent for the YouTube package, which
        // means the app is installed and can be launched.
        return context.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null;
    }

    // The about screen's rows: share, rate, website, contact, email, more apps.
    public void performClick(int flags, String action) {
        Intent intent;
        String pkg = context.getPackageName();
        // action is matched against the localized row labels, so callers must pass exactly the
        // text of these string resources.
        if (action.equals(context.getString(com.galdavio.shahjaleel.R.string.share))) {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + pkg);
        } else if (action.equals(context.getString(com.galdavio.shahjaleel.R.string.rate_the_app))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        } else if (action.equals(context.getString(com.galdavio.shahjaleel.R.string.website))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.deviceInfo.website));
        } else if (action.equals(context.getString(com.galdavio.shahjaleel.R.string.contact))) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConfig.deviceInfo.contact));
        } else if (action.equals(context.getString(com.galdavio.shahjaleel.R.string.email))) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConfig.deviceInfo.email));
        } else {
            // Any action that matches none of the labels falls through to the more-apps address.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.deviceInfo.moreApps));
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start these, and the caller's flags
        // are OR'd in, so flags 0 leaves just that one. If no installed app handles the intent,
        // startActivity throws ActivityNotFoundException, and this method does not catch it.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flags));
    }

    // Starts galdavio.shahjaleel.activity.DownloadService on the song.
    public void download(Song song) {
        // The service is named by a string, so it is resolved only at run time; putExtra accepts a
        // Song only because Song is Parcelable or Serializable.
        context.startService(new Intent().setClassName(context, "galdavio.shahjaleel.activity.DownloadService").putExtra("song", song));
    }

    // Opens the sign-in screen from inside the app ("from" = "app": after signing in it returns here);
    // a signed-in user is signed out first (the drawer's Logout).
    public void openLogin() {
        SharedPreferences prefs = context.getSharedPreferences("setting_app", 0);
        // Both flags are cleared in one edit, and only when the user was signed in; apply changes
        // the in-memory preferences at once and writes to disk later, so the sign-in screen
        // already sees them off.
        if (prefs.getBoolean("islogged", false)) prefs.edit().putBoolean("islogged", false).putBoolean("autologin", false).apply();
        context.startActivity(new Intent().setClassName(context, "galdavio.shahjaleel.activity.SignInActivity").putExtra("from", "app"));
    }

    // Shares the song's title with a link to the app.
    public void onSongClick(Song song) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                song.title + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        // createChooser makes the system show the share picker every time instead of a remembered
        // default; NEW_TASK is set on the chooser intent itself.
        context.startActivity(Intent.createChooser(intent, context.getString(com.galdavio.shahjaleel.R.string.share_song))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Lets the user pick one of the saved playlists (server songs: online = true) and adds the song to it.
    public void addToPlaylist(Song song, Boolean online) {
        DatabaseHelper db = new DatabaseHelper(context);
        java.util.ArrayList<app.models.Playlist> playlists = db.getPlaylists(online);
        // names is filled in playlist order, so the tapped row index which maps straight back to
        // playlists.get(which).
        String[] names = new String[playlists.size()];
        for (int i = 0; i < names.length; i++) names[i] = playlists.get(i).name;
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(com.galdavio.shahjaleel.R.string.playlist)
                .setItems(names, (dialog, which) -> db.addSongToPlaylist(song, playlists.get(which).id, online)).show();
    }
}
