/*
 * Adapts one object to many callback, factory and listener interfaces used across the app. Each
 * instance holds an int `type` and a `target` object, which is passed in or built by one of the
 * constructors from `type`. Each method casts `target` to the one class it needs, so a method only
 * works on an instance whose target has that class; any other target throws ClassCastException. A
 * few methods also switch on `type` to pick the target class and behaviour. Several methods share
 * the global queue state in AppConfig (playQueue, queueKey, playPosition) with the player screens.
 */
package app.dispatch2;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.c4_2;
import androidx.appcompat.widget.SearchView;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;
import galdavio.shahjaleel.activity.AudioByIDActivity;
import galdavio.shahjaleel.activity.NSoftsPlayerActivity;
import galdavio.shahjaleel.activity.OfflinePlaylistAddActivity;
import galdavio.shahjaleel.activity.OfflineSongByActivity;
import galdavio.shahjaleel.activity.PlayerService;
import galdavio.shahjaleel.activity.SelectSongActivity;

import com.galdavio.shahjaleel.R;

import adapi.AdLoadListener;
import adapi.AdRequestInfo;

import adapters.TextFormat;

import adsource.LoadedAd;

import app.interfaces.AudioListCallback;
import app.interfaces.ItemClickListener;
import callbacks.ResponseListener;

import config.AppConfig;

import core.ObjectFactory;

import deeplinks.DeeplinkListener;

import engine.EngineTask;
import engine.ResourceCallback;
import engine.TaskListener;

import executor.TaskExecutor;

import fetchers.AssetFetcher;
import fetchers.Fetcher;
import fetchers.UriFetcher;

import app.adapters.AdSettings;

import com.squareup.picasso.OkHttp3Downloader;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import jobs.JobAction;
import jobs.JobDispatcher;
import jobs.JobSpec;

import model.AdViewHolder;
import model.AssetFetcherSource;
import model.DataLoader;
import model.LoaderCache;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.NewsViewHolder;
import model.ResourceUriLoader;

import app.models.Song;

import network.ApiClient;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.adapters.AdHolder;
import app.adapters.HomeAlbumAdapter;
import app.adapters.OfflineSongsAdapter;
import app.tasks.ServerAddress;
import app.ui2.AlbumListFragment;
import app.ui.click.ResultCallback;
import app.ui.home.AudioFragment;

import pools.InstancePool;

import presenter.AdEventReporter;

import scar.LoadTask;
import app.ads.loader.AdCache;

import services.ServiceHook;

import androidx.core.util.Preconditions;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import util.CategoryLists;

import widgets.InputHelper;

public final class CommentController implements ProviderClientWrapper, SearchView.OnQueryTextListener, AudioListCallback, ResultCallback, ResponseListener, ItemClickListener, ServiceHook, JobAction, androidx.viewpager.widget.j_2, ObjectFactory, AdLoadListener, LoaderFactory, AssetFetcherSource, AdViewHolder, DeeplinkListener {
    /**
     * Selects the role of this instance. It is read by onClick, onQueryTextSubmit,
     * onQueryTextChange, createModelLoader and by the constructors that build their own target.
     */
    public final int type;
    /**
     * The object every method casts to its needed class. It is null when the Context and Uri
     * constructor finds no provider for the uri.
     */
    public final Object target;

    /**
     * The caller must pair `i` with a target of the class that the type's methods cast to.
     */
    public CommentController(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    private final void doNothingFirst() {
    }

    private final void doNothingSecond() {
    }

    private final void doNothingThird() {
    }

    /**
     * Nothing is forwarded when `b` is false, so a deselection leaves the target unchanged.
     */
    public void updateSelection(int i, boolean b){
        androidx.appcompat.app.u0_2 act= (androidx.appcompat.app.u0_2) target;
        if (b){
            act.p(i);
        }
    }

    /**
     * Picks the action by comparing headerType with localized string resources. A header that
     * matches none of the five strings is ignored.
     */
    @Override
    public void onItemClick(int subIndex, String headerType) {

        AdHolder adobj= (AdHolder) target;
        if (headerType.equals(adobj.context.getString(R.string.songs))) {
            // The songs header starts PlayerService with the play action and does not use
            // subIndex.
            Intent serviceIntent = new Intent(adobj.context, PlayerService.class);
            serviceIntent.setAction("action.ACTION_PLAY");
            adobj.context.startService(serviceIntent);
        } else if (headerType.equals(adobj.context.getString(R.string.artist))) {
            // The artist, album, category and playlist branches each open AudioByIDActivity. Each
            // passes the matching localized label as "type", plus the tapped item's id and name.
            Intent newAct = new Intent(adobj.context, AudioByIDActivity.class);
            newAct.putExtra("type", adobj.context.getString(R.string.artist));
            // subIndex indexes into the section at adobj.selectedPosition, which must be current for the
            // list being tapped.
            newAct.putExtra("id", adobj.sections.get(adobj.selectedPosition).artists.get(subIndex).id);
            newAct.putExtra("name", adobj.sections.get(adobj.selectedPosition).artists.get(subIndex).name);
            adobj.context.startActivity(newAct);
        } else if (headerType.equals(adobj.context.getString(R.string.albums))) {
            Intent newAct = new Intent(adobj.context, AudioByIDActivity.class);
            newAct.putExtra("type", adobj.context.getString(R.string.albums));
            newAct.putExtra("id", adobj.sections.get(adobj.selectedPosition).albums.get(subIndex).id);
            newAct.putExtra("name", adobj.sections.get(adobj.selectedPosition).albums.get(subIndex).name);
            adobj.context.startActivity(newAct);
        } else if (headerType.equals(adobj.context.getString(R.string.categories))) {
            Intent newAct = new Intent(adobj.context, AudioByIDActivity.class);
            newAct.putExtra("type", adobj.context.getString(R.string.categories));
            newAct.putExtra("id", adobj.sections.get(adobj.selectedPosition).categories.get(subIndex).id);
            newAct.putExtra("name", adobj.sections.get(adobj.selectedPosition).categories.get(subIndex).name);
            adobj.context.startActivity(newAct);
        } else if (headerType.equals(adobj.context.getString(R.string.playlist))) {
            Intent newAct = new Intent(adobj.context, AudioByIDActivity.class);
            newAct.putExtra("type", adobj.context.getString(R.string.playlist));
            newAct.putExtra("id", adobj.sections.get(adobj.selectedPosition).playlists.get(subIndex).id);
            newAct.putExtra("name", adobj.sections.get(adobj.selectedPosition).playlists.get(subIndex).name);
            adobj.context.startActivity(newAct);
        }

    }

    /**
     * A status of "1" counts as success, and emptyId "1" also asks for the rating fields to be
     * updated. The message in noError is shown on success whether or not the rating was updated.
     */
    @Override
    public void onSuccess(String status, String emptyId, String noError, int counter, String full_data, String total_time) {
        NSoftsPlayerActivity act=(NSoftsPlayerActivity)target;
        if (status.equals("1")) {
            if (emptyId.equals("1")) {
                // The rating fields are written on the song at the pager's current index. A
                // failure such as an index past the end of playQueue is only logged, and the
                // toast still follows.
                try {
                    //// Update Item data
                    ArrayList<Song> list=AppConfig.playQueue;
                    //// set the new rating values on the current item
                    list.get(act.viewPager.getCurrentItem()).userRating = String.valueOf(counter);
                    // full_data becomes avgRate and total_time becomes totalRating. Both go onto
                    // the same queue entry that receives userRating.
                    list.get(act.viewPager.getCurrentItem()).avgRate = String.valueOf(full_data);
                    list.get(act.viewPager.getCurrentItem()).totalRating = String.valueOf(total_time);

                    // The rating bar shows counter, the same number stored as userRating.
                    act.ratingBar.setRating(counter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(act, noError, Toast.LENGTH_SHORT).show();
        } else {
            // Any status other than "1" shows only the generic server error toast and leaves the
            // queue unchanged.
            Toast.makeText(act, act.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onFailure(String s, String s1) {

        // Unlike onSuccess this has no guard, so an index past the end of playQueue throws
        // here.
        ArrayList<Song> list=AppConfig.playQueue;

        NSoftsPlayerActivity act=(NSoftsPlayerActivity)target;
        // The two strings overwrite avgRate and totalRating of the song at the pager's current
        // index.
        list.get(act.viewPager.getCurrentItem()).avgRate = String.valueOf(s);
        list.get(act.viewPager.getCurrentItem()).totalRating = s1;
    }

    /**
     * Type 8 opens SelectSongActivity for the tapped song of a playlist. Type 5 and every other
     * type load a song list into the shared play queue and then ask the screen to show an
     * interstitial. They pass the position i as its first argument.
     */
    @Override
    public void onClick(int i) {
        switch (type) {
            case 8:
                OfflinePlaylistAddActivity playlistAddActivity = (OfflinePlaylistAddActivity) target;
                Intent intent = new Intent(playlistAddActivity, SelectSongActivity.class);
                // "pid" carries the playlist being edited and "play_id" the id of the song at
                // position i.
                intent.putExtra("pid", playlistAddActivity.playlistId);
                intent.putExtra("type", playlistAddActivity.getString(R.string.playlist));
                intent.putExtra("play_id", playlistAddActivity.songs.get(i).id);
                playlistAddActivity.startActivity(intent);
                break;
            case 5:
                // Marks the queue as online before any copying, so the flag is set even when the
                // queue is reused.
                AppConfig.isOnlineQueue = true;
                /// to manage the flag of already loaded data
                if (!AppConfig.queueKey.equals(((AudioByIDActivity) target).playlistId)) {
                    ArrayList<Song> pendingList = AppConfig.playQueue;
                    pendingList.clear();
                    pendingList.addAll(((AudioByIDActivity) target).songs);
                    AppConfig.queueKey = ((AudioByIDActivity) target).playlistId;
                    // queueChanged tells later readers that playQueue now holds a different list.
                    AppConfig.queueChanged = true;
                }
                AppConfig.playPosition = i;
                ((AudioByIDActivity) target).loader.showInterAd(i, "");
                break;
            default:
                // The default branch handles offline lists the same way as type 5 does. It keys
                // the queue on listId and copies songList instead.
                AppConfig.isOnlineQueue = false;
                /// to manage the flag of already loaded data
                if (!AppConfig.queueKey.equals(((OfflineSongByActivity) target).listId)) {
                    ArrayList<Song> pendingList = AppConfig.playQueue;
                    pendingList.clear();
                    pendingList.addAll(((OfflineSongByActivity) target).songList);
                    AppConfig.queueKey = ((OfflineSongByActivity) target).listId;
                    AppConfig.queueChanged = true;
                }
                AppConfig.playPosition = i;
                ((OfflineSongByActivity) target).launcher.showInterAd(i, "");
                break;
        }
    }

    /**
     * Builds the job whose extras handleAction reads back. actionType becomes "action_extra" and
     * picks the branch there, and bodyText and urls fill "extra_body" and "extra_urls". `off` is
     * stored as the priority. Each spec uses tag "x", a 2000 delay, network type 1, up to 5
     * retries, and updateCurrent false.
     */
    public static JobSpec createActionRequest(int actionType, int off, String bodyText, String[] urls) {
        Bundle extras = new Bundle();
        extras.putInt("action_extra", actionType);
        extras.putString("extra_body", bodyText);
        extras.putStringArray("extra_urls", urls);

        JobSpec request = new JobSpec("x");
        request.updateCurrent = false;
        request.extras = extras;
        request.delay = 2000;
        request.requiredNetworkType = 1;
        request.priority = off;
        request.maxRetries = 5;
        return request;
    }


    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Each of these methods asks the target factory for an object and wraps it in the
        // support-library interface with castToSuppLibClass. Callers therefore get a typed proxy
        // rather than the raw returned object.
        return (WebkitToCompatConverterBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class
                , ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }


    @Override
    public String[] getFeatures() {
        // Feature names are returned straight from the target, without wrapping.
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    public static final int TYPE_DEFAULT = 0;

    /**
     * No type is handled on submit, so false is returned for every query. Under the SearchView
     * contract this leaves the default handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String value){
        switch (type){
            default:
                return false;

        }

    }

    /**
     * Maps the target's protocol, through CategoryLists.ordinal, to a port. Ordinal 0 gives 443
     * and ordinal 1 gives 80. Any other ordinal throws an AssertionError naming the protocol.
     */
    public int getDefaultPort(){
        int portResult = ((ServerAddress) target).protocol;
        int result;
        switch (CategoryLists.ordinal(portResult)){
            case 0:
                result= 443;
                break;

            case 1:
                result= 80;
                break;

            default:
                throw new AssertionError(TextFormat.name(portResult).concat(" not handled"));
        }

       return result;
    }

    @Override
    public void onNoop(){

    }

    /**
     * Builds an EngineTask from the target's fields. Fields b, c, d and f are passed as the four
     * executors in that order, followed by g as the listener, h as the callback and i as the pool.
     * Swapping field reads changes which executor handles which stage.
     */
    @Override
    public Object buildResult(){
        c4_2 factory= ((c4_2) target);
        TaskExecutor executor1= (TaskExecutor) factory.b;
        TaskListener monitoringListeners= (TaskListener) factory.g;
        ResourceCallback metadataList= (ResourceCallback) factory.h;
        TaskExecutor executor2= (TaskExecutor) factory.c;
        TaskExecutor executor3= (TaskExecutor) factory.d;
        TaskExecutor executor4= (TaskExecutor) factory.f;
        InstancePool pool= (InstancePool) factory.i;
        return new EngineTask(executor1, executor2, executor3, executor4, monitoringListeners, metadataList, pool);
    }

    @Override
    public void close(){
        // A null client comes from the Context and Uri constructor when no provider matched.
        // Closing then does nothing.
        ContentProviderClient client= (ContentProviderClient) target;
        if(client!=null){
            client.release();
        }
    }

    /**
     * Returns null when there is no client or when the remote call fails. Callers must therefore
     * handle a null cursor. whereArgs is passed as the projection and col as the selection
     * arguments that fill the single "query = ?" placeholder. No sort order is applied.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] whereArgs, String[] col) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = client.query(uri, whereArgs, "query = ?", col, null, null);
        }catch (RemoteException c){
            Log.w("FontsProvider", "Unable to query the content provider", c);

        }
        return cursor;
    }

    @Override
    public Fetcher openUriFetcher(Uri firstArg) {
        // Wraps the target resolver and the uri in a UriFetcher built with mode 1.
        return new UriFetcher((ContentResolver) target, firstArg, 1);
    }


    /**
     * Runs the job built by createActionRequest. The result is 2 when some URLs are still pending,
     * and 0 otherwise. A missing "action_extra" reads as -1 and falls through to 0.
     */
    @Override
    public int handleAction(Bundle bundle, JobDispatcher result) {
        int node = bundle.getInt("action_extra", -1);
        ApiClient builder=(ApiClient)target;
        if (node == 0) {
            String body = bundle.getString("extra_body");
            // The body is parsed with Gson into a JsonObject and then serialized again before
            // sending. Malformed JSON therefore fails here rather than in the client.
            com.google.gson.JsonObject jsonObject = (com.google.gson.JsonObject) new com.google.gson.Gson().fromJson(body, com.google.gson.JsonObject.class);
            builder.sendPayload(jsonObject.toString());
        } else if (node == 1) {
            String[] urlsBody = bundle.getStringArray("extra_urls");
            if (urlsBody != null) {
                // URLs returned by sendUrls replace "extra_urls" in the same bundle. A retry then
                // resends only those URLs, for example 2 of 5 that did not go through.
                String[] newBody = builder.sendUrls(urlsBody);
                if (newBody.length != 0) {
                    bundle.putStringArray("extra_urls", newBody);
                    return 2;
                }
            }
        } else if (node == 2) {
            // Action 2 ignores any URLs in the bundle and asks the client for its own failed list.
            String[] newBody = builder.getFailedUrls();
            if (newBody.length != 0) {
                bundle.putStringArray("extra_urls", newBody);
                return 2;
            }
        } else if (node == 3) {
            String[] urlsBody = bundle.getStringArray("extra_urls");
            if (urlsBody != null) {
                // Action 3 only stores the URLs and always reports 0.
                builder.saveUrls(urlsBody);
            }
        }
        return 0;
    }

    @Override
    public void notifyDeeplink(int param) {
        // Only value 2 is reported, as "deeplinkSuccess". Every other value is dropped.
        if (param == 2) {
            ((AdEventReporter) target).reportAction("deeplinkSuccess", null);
        }

    }

    @Override
    public Fetcher createAssetFetcher(AssetManager assetManager, String padding) {
        // Mode 0 is used for asset fetchers, while openUriFetcher uses 1.
        return new AssetFetcher(assetManager, padding, 0);
    }


    @Override
    public void onAdLoaded() {
        // Stores the loaded ad in the AdCache map under the request's placementId.
        LoadTask adobj= (LoadTask) target;
        ((AdCache) adobj.loader).ads.put(((AdRequestInfo) adobj.request).placementId, (LoadedAd) adobj.ad);
    }

    /**
     * Type 26 builds a loader over Android resources on top of the registry's Uri to InputStream
     * loader. Type 24 builds one over assets and passes this controller as the third argument; the
     * controller is an AssetFetcherSource through createAssetFetcher. Every other type returns a
     * NewsViewHolder built around this controller.
     */
    @Override
    public DataLoader createModelLoader(LoaderRegistry urlLoaderFactory) {
        switch (type) {
            case 26:
                DataLoader fetchLoader=  urlLoaderFactory.build(Uri.class, InputStream.class);
                return new ResourceUriLoader((Resources) target, fetchLoader);
            case 24:
                return new ResourceUriLoader(0, (AssetManager) target, this);
            default:
                return new NewsViewHolder(this);
        }

    }


    /**
     * Filters only when an adapter exists and its search view is expanded, because an iconified
     * view means search is closed. The method returns true for every type, so the text change is
     * reported as handled even when nothing was filtered.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        switch (type) {
            case 4:
                HomeAlbumAdapter adapter = ((AlbumsByCatActivity) target).albumAdapter;
                if (adapter != null && !((AlbumsByCatActivity) target).searchView.isIconified()) {
                    // The AdSettings filter is created on first use and then reused for later
                    // queries. Type 4 and the default branch share this.
                    if (adapter.adFilter == null) {
                        adapter.adFilter = new AdSettings(adapter,1);
                    }
                    adapter.adFilter.filter(query);
                    ((AlbumsByCatActivity) target).albumAdapter.notifyDataSetChanged();
                }
                return true;

            case 23:
                OfflineSongsAdapter adapter2 = ((AudioFragment) target).adapter;
                if (adapter2 != null && !((AudioFragment) target).searchView.isIconified()) {
                    // Type 23 uses the offline adapter's own filter instead of AdSettings.
                    adapter2.getFilter().filter(query);
                    ((AudioFragment) target).adapter.notifyDataSetChanged();
                }
                return true;

            default:
                HomeAlbumAdapter adapter3 = ((AlbumListFragment) target).adapter;
                if (adapter3 != null && !((AlbumListFragment) target).searchView.isIconified()) {
                    if (adapter3.adFilter == null) {
                        adapter3.adFilter = new AdSettings(adapter3,1);
                    }
                    adapter3.adFilter.filter(query);
                    ((AlbumListFragment) target).adapter.notifyDataSetChanged();
                }
                return true;
        }
    }

    @Override
    public void onListEmpty() {
    }


    /**
     * Requests user permission to delete the song at pos after a security failure. On API 30 and
     * above the request for the song's URI is built through MediaStore and started with request
     * code `code`. On API 29 the action carried by the exception is started with request code
     * `option`. Below 29, and for other exception types, nothing happens.
     */
    @Override
    public void onDeleteError(int pos, Exception securityException, int code , int option){
        OfflineSongByActivity act= (OfflineSongByActivity) target;
        if (Build.VERSION.SDK_INT >= 30) {

            if (securityException instanceof RecoverableSecurityException) {
                try {

                    ArrayList<Uri> songsToDelete = new ArrayList<>();
                    // The URI comes from the song at pos in the adapter's items, so pos must still
                    // point at the failed song.
                    songsToDelete.add(Uri.parse(((Song) act.songAdapter.items.get(pos)).url));

                    PendingIntent pi = MediaStore.createDeleteRequest(act.getContentResolver(), songsToDelete);
                    ((OfflineSongByActivity)target).startIntentSenderForResult(pi.getIntentSender(), code, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException sendEx) {
                    sendEx.printStackTrace();
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                if (securityException instanceof RecoverableSecurityException) {
                    try {
                        RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) securityException;
                        IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                        ((OfflineSongByActivity)target).startIntentSenderForResult(intentSender, option, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Type 19 builds an InputHelper from the context. Every other type builds an OkHttp3Downloader
     * whose HTTP cache lives in "picasso-cache" under the app's cache directory.
     */
    public CommentController(Context context, int i) {
        type = i;
        switch (i) {
            case 19:
                target = new InputHelper(context);
                return;
            default:
                File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // Cache size is 2% of the disk, kept between 5 MB and 50 MB
                long size = 5242880L;
                try {
                    // StatFs may throw IllegalArgumentException for the path. The size then stays
                    // at the 5 MB default.
                    StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                    size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
                } catch (IllegalArgumentException ignored) {
                }
                // For example, a 32 GB disk gives about 655 MB, which is capped to 50 MB. A 100 MB
                // disk gives 2 MB, which is raised to 5 MB.
                long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.cache(new Cache(cacheDir, maxSize));
                target = new OkHttp3Downloader(clientBuilder.build());
                return;
        }
    }

    /**
     * Fixes the type at 22 and rejects a null EditText before building the helper.
     */
    public CommentController(EditText text) {
        type = 22;
        Preconditions.checkNotNull(text, "editText cannot be null");
        target = new InputHelper(text);
    }

    /**
     * Fixes the type at 20. The unstable client may be null when no provider serves the uri, which
     * close and queryProvider allow for. The client is held until close releases it.
     */
    public CommentController(Context context, Uri uri) {
        type = 20;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Type 25 holds a LoaderCache built with 500. Any other type holds a u0_2 built with 6.
     */
    public CommentController(int i) {
        type = i;
        switch (i) {
            case 25:
                target = new LoaderCache(500L);
                return;
            default:
                target = new androidx.appcompat.app.u0_2(6);
                return;
        }
    }

}
