package app.database;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import app.interfaces.ItemClickListener;
import app.models.Song;
import app.query.AudioQuery;

import config.AppConfig;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's helper for its screens: network check, the backend request builder, ad gates and the
 * about-screen actions.
 */
public final class AdapterClickListener {

    public final Context context;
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
        SharedPreferences prefs = context.getSharedPreferences("setting_app", 0);
        return Boolean.TRUE.equals(AppConfig.adStatus)
                && (!prefs.getBoolean("isSubscribed", false) || prefs.getBoolean("isAds", true));
    }

    public void init() {
        // The ad networks' SDKs set themselves up when their first ad is requested.
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The body of one backend request: the method name and its fields as a multipart form, with
     * the image for uploads.
     */
    public AudioQuery buildRequest(String method, int page, String id, String catId, String searchText,
                                      String text, String userId, String name, String email, String phone,
                                      String gender, String password, String authId, String type, File file) {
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
        return new AudioQuery(builder.build());
    }

    // The interstitial step before a click goes on: no interstitial network is reachable, so the
    // click goes straight on, as after an ad that failed to load.
    public void showInterAd(int position, String type) {
        listener.onItemClick(position, type);
    }

    public void showBannerAd(ViewGroup layout, String placement) {
        // No banner network is reachable: the layout stays empty.
    }

    public String getPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getPath();
    }

    public boolean isYoutubeEnabled() {
        return context.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null;
    }

    // The about screen's rows: share, rate, website, contact, email, more apps.
    public void performClick(int flags, String action) {
        Intent intent;
        String pkg = context.getPackageName();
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
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.deviceInfo.moreApps));
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flags));
    }

    // Starts galdavio.shahjaleel.activity.DownloadService on the song.
    public void download(Song song) {
        context.startService(new Intent().setClassName(context, "galdavio.shahjaleel.activity.DownloadService").putExtra("song", song));
    }

    // Opens the sign-in screen from inside the app ("from" = "app": after signing in it returns here);
    // a signed-in user is signed out first (the drawer's Logout).
    public void openLogin() {
        SharedPreferences prefs = context.getSharedPreferences("setting_app", 0);
        if (prefs.getBoolean("islogged", false)) prefs.edit().putBoolean("islogged", false).putBoolean("autologin", false).apply();
        context.startActivity(new Intent().setClassName(context, "galdavio.shahjaleel.activity.SignInActivity").putExtra("from", "app"));
    }

    // Shares the song's title with a link to the app.
    public void onSongClick(Song song) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                song.title + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(com.galdavio.shahjaleel.R.string.share_song))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Lets the user pick one of the saved playlists (server songs: online = true) and adds the song to it.
    public void addToPlaylist(Song song, Boolean online) {
        DatabaseHelper db = new DatabaseHelper(context);
        java.util.ArrayList<app.models.Playlist> playlists = db.getPlaylists(online);
        String[] names = new String[playlists.size()];
        for (int i = 0; i < names.length; i++) names[i] = playlists.get(i).name;
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(com.galdavio.shahjaleel.R.string.playlist)
                .setItems(names, (dialog, which) -> db.addSongToPlaylist(song, playlists.get(which).id, online)).show();
    }
}
