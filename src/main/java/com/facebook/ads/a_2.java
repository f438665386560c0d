/*
 * Sends the results of server requests back to the screen or holder that made them, and shows a
 * loading state when each request starts. Each instance pairs a target object c with a type code
 * b. Every callback switches on b and casts c to the type that code stands for, so a mismatched
 * pair fails with ClassCastException. onStart runs when a request begins. b, the private helpers d
 * to h, onResult, onLoginResult and i run when it ends: they fill the target's list, adapter and
 * paging fields, update shared AppConfig state, and may start native, interstitial or rewarded ad
 * loads for the configured network. Most list branches read a response the same way: result "1"
 * means the server answered, status "-1" (and sometimes "-2") means unauthorized, and an empty
 * list shows a "nothing found" message.
 */
package com.facebook.ads;

import app.adapters.AudioListAdapter;
import app.adapters.CategoryAdapter;
import app.adapters.HomeAlbumAdapter;
import app.adapters.NativeAdManager;
import app.adapters.PlaylistAdapter;
import app.adapters.ProgressViewHolder;

import app.ads.InterstitialLoadCallback;
import app.ads.RewardedLoadCallback;
import app.ads.AdStorage;
import app.ads.AdComponentFactory;
import app.ads.StartAppAdListener2;
import app.ads.UnityLoadListener;
import app.ads.UnityAdsLoadListener;
import app.ads.ZenvovelInterstitial;

import app.dialogs.AppDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;
import galdavio.shahjaleel.activity.AudioByIDActivity;
import galdavio.shahjaleel.activity.DriveModeActivity;
import galdavio.shahjaleel.activity.ForgotPasswordActivity;
import galdavio.shahjaleel.activity.LauncherActivity;
import galdavio.shahjaleel.activity.MainActivity;
import galdavio.shahjaleel.activity.ProfileActivity;
import galdavio.shahjaleel.activity.SignInActivity;
import galdavio.shahjaleel.activity.SignUpActivity;
import galdavio.shahjaleel.activity.SuggestionActivity;

import callbacks.AudioSearchListener;
import callbacks.SongActionListener;
import callbacks.SongItemListener;

import com.adcolony.sdk.FeedbackDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.galdavio.shahjaleel.R;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.RunnableTask;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import config.AppConfig;

import app.core.SwitchableHandler;

import app.callback2.DialogListener;
import app.callback2.CallbackAdapter;

import app.audio.AlbumListFragment;
import app.audio.AlbumNativeAdListener;
import app.audio.AlbumsFragment;
import app.audio.ArtistListFragment;
import app.audio.ArtistNativeAdListener;
import app.audio.CategoryItemListener;
import app.audio.CategoryListFragment;
import app.audio.FavoriteSongsFragment;
import app.audio.FavoritesPlayListener;
import app.audio.HomeAudioFragment;
import app.audio.MultiRoleHandler;
import app.audio.PlaylistClickListener;
import app.audio.SongListPlayListener;
import app.audio.SongNativeAdListener;
import app.audio.TrendingAudioFragment;
import app.audio.TrendingPlayListener;


import app.interfaces.LoadListener;
import app.interfaces.LoginCallback;
import interfaces.SignUpResultListener;

import java.util.ArrayList;

import listeners.AlbumsByCatAdListener;
import listeners.AudioByIdAdListener;
import app.listeners.DismissListener;
import app.listeners.NativeAdForwarder;

import app.models.Album;
import app.models.Artist;
import app.models.Category;
import app.models.Playlist;
import app.models.PlaylistItem;
import app.models.Song;

import app.browse.AlbumFragment;
import app.browse.ArtistFragment;
import app.browse.PlaylistListFragment;
import search.SearchSongAdListener;
import app.browse.SongListFragment;

import session.DispatchHolder;


import task.DataLoadTask;

import app.database.AdapterClickListener;

/**
 * One instance serves one callback target. All four interfaces are handled by switching on the
 * same field, so a new screen needs a code that means the same type in onStart and in whichever
 * result method its task calls.
 */
public final class a_2 implements LoginCallback, AdViewParentApi, LoadListener, SignUpResultListener {
    /**
     * Type code that picks the branch in every callback. Where a code appears in both onStart and
     * b it names the same target type; for example 3 is an AudioByIDActivity in both. onResult has
     * its own smaller set of codes and sends every other code to its FeedbackDialog default.
     */
    public final int b;
    /**
     * Target the callbacks act on, kept as a plain final strong reference. Fragment branches check
     * getActivity() before using it because a response can arrive after the fragment has detached,
     * and requireContext or requireActivity would then throw IllegalStateException.
     */
    public final Object c;

    /**
     * Nothing is checked here. Whether target and type match is discovered only by the cast inside
     * whichever callback runs first.
     */
    public a_2(Object target, int type) {
        this.b = type;
        this.c = target;
    }

    /**
     * Handles a page of playlists for the app.audio PlaylistListFragment (code 19). It appends
     * each item, inserts null native-ad slots, and advances the page. The adapter is built only on
     * the first page; later pages just refresh it. Loading native ads is tried once, when that
     * first adapter is created.
     */
    private final void d(String result, String status, String msg, ArrayList list) {
        app.audio.PlaylistListFragment fragment = (app.audio.PlaylistListFragment) c;
        if (fragment.getActivity() != null) {
            // Any result other than "1" counts as a server failure and goes to the final else. The
            // status is read only when result is "1".
            if (result.equals("1")) {
                // Status "-1" skips all list work and shows the unauthorized alert with the
                // server's message, but the progress bar at the end is still hidden.
                if (!status.equals("-1")) {
                    if (list.isEmpty()) {
                        // An empty page marks the list as finished. It shows the "no playlist"
                        // text through updateEmptyView, which presumably uses errorMessage when
                        // items is still empty.
                        fragment.isLastPage = true;
                        fragment.errorMessage = fragment.getString(R.string.error_no_playlist_found);
                        // Hiding the adapter's loading footer can throw, for example when no
                        // adapter has been set yet. The catch only prints the exception, so the
                        // empty state below is still updated.
                        try {
                            fragment.playlistAdapter.hideProgressBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        fragment.updateEmptyView();
                    } else {
                        // Items are added one at a time, so the ad-slot check runs after each
                        // insert and a null can fall between items of the same page.
                        for (int i = 0; i < list.size(); i++) {
                            PlaylistItem playlistItem = (PlaylistItem) list.get(i);
                            fragment.items.add(playlistItem);
                            AdapterClickListener adapterClickListener = fragment.audioLoader;
                            Context requireContext = fragment.requireContext();
                            adapterClickListener.getClass();
                            // a null entry marks a slot for a native ad
                            if (AdapterClickListener.isAdEnabled(requireContext, "category_native")) {
                                // Counts the real items since the last ad slot. lastIndexOf
                                // returns -1 when there is no null, so with no slots the count is
                                // the whole list. Example with pageSize 4 and an empty list: after
                                // the 1st to 3rd items the counts are 1 to 3, and nothing is
                                // added. After the 4th the count is 4, 4 % 4 == 0, and a null is
                                // appended. The next count starts again from 0.
                                int indexOf = fragment.items.lastIndexOf(null);
                                int size = fragment.items.size() - (indexOf + 1);
                                int interval = fragment.pageSize;
                                // pageSize must be non-zero, because % by zero throws
                                // ArithmeticException. With a value of 1, a null follows every
                                // item.
                                if (size % interval == 0) {
                                    fragment.items.add(null);
                                }
                            }
                        }
                        // The page counter advances once per non-empty response, after all items
                        // are added, so the next request asks for the following page.
                        fragment.page++;
                        // Boolean.FALSE.equals is true only when the flag is exactly FALSE. A TRUE
                        // or null value takes the notify branch and reuses the existing adapter.
                        if (Boolean.FALSE.equals(fragment.isLoadingMore)) {
                            fragment.playlistAdapter = new PlaylistAdapter(fragment.getActivity(), fragment.items);
                            fragment.recyclerView.setAdapter(fragment.playlistAdapter);
                            fragment.updateEmptyView();
                            AdapterClickListener adsConfig = fragment.audioLoader;
                            Context context = fragment.requireContext();
                            adsConfig.getClass();
                            // Because || binds looser than &&, the ad-enabled setting is only
                            // checked together with "admob". With network "meta" and, say, 12
                            // items, the left side is false but the right side is true, so the
                            // load still runs. With "meta" and 9 items, nothing is requested.
                            if ((AdapterClickListener.isAdEnabled(context, "category_native") && AppConfig.adNetwork.equals("admob")) || (AppConfig.adNetwork.equals("meta") && fragment.items.size() >= 10)) {
                                fragment.adLoader = new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new PlaylistClickListener(fragment)).build();
                                // Both requests carry an empty AdMob extras bundle. For any
                                // network other than "admob", an empty Facebook mediation bundle
                                // is added as well, so the request can be mediated.
                                AdRequest build = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle()).build();
                                // The second argument is the largest number of native ads the
                                // AdLoader may return for this request. Each ad is delivered to
                                // the PlaylistClickListener built above.
                                fragment.adLoader.loadAds(build, 5);
                            }
                        } else {
                            // Later pages were already added to the same items list, so refreshing
                            // the adapter shows them without replacing it.
                            fragment.playlistAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    AppDialogs.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                }
            } else {
                // On a server failure, paging stops and the footer is hidden under the same catch
                // as in the empty case, so a missing adapter does not stop the error message from
                // showing.
                fragment.isLastPage = true;
                try {
                    fragment.playlistAdapter.hideProgressBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.errorMessage = fragment.getString(R.string.error_server);
                fragment.updateEmptyView();
            }
            // Runs on every path while the fragment is attached: success, empty, unauthorized and
            // failure.
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the single list load of TrendingAudioFragment (code 20). There is no page counter:
     * every successful response adds its songs and replaces the adapter, so a repeated call would
     * append to the existing items and rebuild the list.
     */
    private final void e(String result, String status, String msg, ArrayList list) {
        TrendingAudioFragment fragment = (TrendingAudioFragment) c;
        if (fragment.getActivity() != null) {
            if (result.equals("1")) {
                if (!status.equals("-1")) {
                    if (list.isEmpty()) {
                        fragment.errorMessage = fragment.getString(R.string.error_no_songs_found);
                        fragment.updateEmptyView();
                    } else {
                        // All songs are added at once, and no null ad slots are inserted for this
                        // list.
                        fragment.items.addAll(list);
                        fragment.songAdapter = new AudioListAdapter(fragment.getActivity(), fragment.items, new AudioSearchListener(fragment, 5), "online");
                        fragment.recyclerView.setAdapter(fragment.songAdapter);
                        fragment.updateEmptyView();
                        AdapterClickListener adapterClickListener = fragment.audioLoader;
                        Context requireContext = fragment.requireContext();
                        adapterClickListener.getClass();
                        // Native ads for song lists need the "post_native" setting and at least 10
                        // items. With 9 songs no ad network is contacted.
                        if (AdapterClickListener.isAdEnabled(requireContext, "post_native") && fragment.items.size() >= 10) {
                            // The getClass call throws NullPointerException when no ad network is
                            // set. A String switch on null would throw anyway.
                            String str = AppConfig.adNetwork;
                            str.getClass();
                            switch (str) {
                                case "admob":
                                    // AdMob returns up to five native ads to TrendingPlayListener.
                                    // The request has no network extras.
                                    new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new TrendingPlayListener(fragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                    break;
                                // For these two networks no request is made here. The adapter is
                                // only flagged so that it can place the network's own ad views.
                                case "applovin":
                                case "zenvovel":
                                    fragment.songAdapter.adsLoaded = true;
                                    break;
                                // StartApp loads three native ads with images fetched
                                // automatically. The results go to a NativeAdForwarder built with
                                // this fragment and 5; other screens pass different values (1, 2,
                                // 3, 4, 6). Any network not listed in the switch loads nothing.
                                case "startapp":
                                    StartAppNativeAd startAppNativeAd = new StartAppNativeAd(fragment.requireContext());
                                    startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdForwarder(fragment, startAppNativeAd, 5));
                                    break;
                            }
                        }
                    }
                } else {
                    AppDialogs.showAlert(fragment.requireActivity(), fragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                }
            } else {
                fragment.errorMessage = fragment.getString(R.string.error_server);
                fragment.updateEmptyView();
            }
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a page of albums for the browse AlbumFragment (code 21). There are no ad slots, and
     * the page counter is advanced before the items are added. isRefreshing decides whether a new
     * adapter is built, and isLoadingMore is cleared at the end of every attached path.
     */
    private final void f(String result, String status, String msg, ArrayList list) {
        AlbumFragment browseAlbumFragment = (AlbumFragment) c;
        if (browseAlbumFragment.getActivity() != null) {
            if (result.equals("1")) {
                if (!status.equals("-1")) {
                    if (list.isEmpty()) {
                        // An empty page sets hasNextPage to true and shows the "no albums"
                        // message. The footer hide is guarded by the catch.
                        browseAlbumFragment.hasNextPage = true;
                        browseAlbumFragment.errorMessage = browseAlbumFragment.getString(R.string.error_no_albums_found);
                        try {
                            browseAlbumFragment.adapter.hideProgressBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        browseAlbumFragment.updateEmptyState();
                    } else {
                        browseAlbumFragment.pageNumber++;
                        browseAlbumFragment.items.addAll(list);
                        // The adapter is built only when isRefreshing is exactly FALSE. Any other
                        // value just notifies the current adapter about the appended albums.
                        if (Boolean.FALSE.equals(browseAlbumFragment.isRefreshing)) {
                            browseAlbumFragment.adapter = new HomeAlbumAdapter(browseAlbumFragment.getActivity(), browseAlbumFragment.items, true);
                            browseAlbumFragment.recyclerView.setAdapter(browseAlbumFragment.adapter);
                            browseAlbumFragment.updateEmptyState();
                        } else {
                            browseAlbumFragment.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    AppDialogs.showAlert(browseAlbumFragment.requireActivity(), browseAlbumFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                }
            } else {
                // On a server failure only the message is set. Unlike the artist handler, neither
                // hasNextPage nor the footer is touched here.
                browseAlbumFragment.errorMessage = browseAlbumFragment.getString(R.string.error_server);
                browseAlbumFragment.updateEmptyState();
            }
            browseAlbumFragment.progressBar.setVisibility(View.GONE);
            // Cleared after every response handled while attached, so another page load can be
            // triggered.
            browseAlbumFragment.isLoadingMore = Boolean.FALSE;
        }
    }

    /**
     * Handles a page of artists for the browse ArtistFragment (code 22). It works the same way as
     * the album handler, except that a server failure also sets hasNextPage and hides the adapter
     * footer.
     */
    private final void g(String result, String status, String msg, ArrayList list) {
        ArtistFragment browseArtistFragment = (ArtistFragment) c;
        if (browseArtistFragment.getActivity() != null) {
            if (result.equals("1")) {
                if (!status.equals("-1")) {
                    if (list.isEmpty()) {
                        browseArtistFragment.hasNextPage = true;
                        browseArtistFragment.errorMessage = browseArtistFragment.getString(R.string.error_no_artist_found);
                        try {
                            browseArtistFragment.adapter.hideProgressBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        browseArtistFragment.updateEmptyState();
                    } else {
                        browseArtistFragment.pageNumber++;
                        browseArtistFragment.items.addAll(list);
                        if (Boolean.FALSE.equals(browseArtistFragment.isRefreshing)) {
                            // NativeAdManager is the adapter used for this artist list. It is
                            // built only when isRefreshing is exactly FALSE.
                            browseArtistFragment.adapter = new NativeAdManager(browseArtistFragment.getActivity(), browseArtistFragment.items);
                            browseArtistFragment.recyclerView.setAdapter(browseArtistFragment.adapter);
                            browseArtistFragment.updateEmptyState();
                        } else {
                            browseArtistFragment.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    AppDialogs.showAlert(browseArtistFragment.requireActivity(), browseArtistFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                }
            } else {
                // Server failure is handled like an empty page, but the message comes from
                // error_server.
                browseArtistFragment.hasNextPage = true;
                try {
                    browseArtistFragment.adapter.hideProgressBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                browseArtistFragment.errorMessage = browseArtistFragment.getString(R.string.error_server);
                browseArtistFragment.updateEmptyState();
            }
            browseArtistFragment.progressBar.setVisibility(View.GONE);
            browseArtistFragment.isLoadingMore = Boolean.FALSE;
        }
    }

    /**
     * Handles a page for the browse PlaylistListFragment (code 24). There are no ad slots.
     * hasLoaded decides between creating the PlaylistAdapter and notifying it, and this handler
     * clears no loading flag.
     */
    private final void h(String result, String status, String msg, ArrayList list) {
        PlaylistListFragment playlistListFragment = (PlaylistListFragment) c;
        if (playlistListFragment.getActivity() != null) {
            if (result.equals("1")) {
                if (!status.equals("-1")) {
                    if (list.isEmpty()) {
                        // hasSearched is set only for an empty page. showEmptyState then shows the
                        // "no playlist" message.
                        playlistListFragment.hasSearched = true;
                        playlistListFragment.errorMessage = playlistListFragment.getString(R.string.error_no_playlist_found);
                        try {
                            playlistListFragment.playlistAdapter.hideProgressBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        playlistListFragment.showEmptyState();
                    } else {
                        playlistListFragment.page++;
                        playlistListFragment.items.addAll(list);
                        if (Boolean.FALSE.equals(playlistListFragment.hasLoaded)) {
                            playlistListFragment.playlistAdapter = new PlaylistAdapter(playlistListFragment.getActivity(), playlistListFragment.items);
                            playlistListFragment.recyclerView.setAdapter(playlistListFragment.playlistAdapter);
                            playlistListFragment.showEmptyState();
                        } else {
                            playlistListFragment.playlistAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    AppDialogs.showAlert(playlistListFragment.requireActivity(), playlistListFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                }
            } else {
                playlistListFragment.errorMessage = playlistListFragment.getString(R.string.error_server);
                playlistListFragment.showEmptyState();
            }
            playlistListFragment.progressBar.setVisibility(View.GONE);
        }
    }

    private final void j() {
    }

    /**
     * Finishes a sign-in. The dialog is always dismissed first. Only result "1" with status "1"
     * stores the session and leaves the screen. Any other status shows the server message, and any
     * other result shows a connection error.
     */
    @Override
    public void onLoginResult(String result, String status, String msg, String userId, String jwtToken, String name, String email, String mobile) {
        SignInActivity signInActivity = (SignInActivity) c;
        signInActivity.progressDialog.dismiss();
        if (result.equals("1")) {
            if (status.equals("1")) {
                // Saves the server's user id, token, email, name and mobile, together with the
                // typed email, the typed password and the remember-me state. The login type is
                // given as "Normal".
                signInActivity.preferences.storeLoginDetails(userId, jwtToken, email, signInActivity.emailInput.getText().toString(), name, mobile, "", signInActivity.rememberMeCheckBox.isChecked(), signInActivity.passwordInput.getText().toString(), "Normal");
                // Three separate flags are written, each with its own apply. firstopen is set to
                // false, islogged to true and autologin to true. apply is asynchronous, but later
                // reads in the same process see the values at once.
                app.prefs.DispatchHolder dispatchHolder = signInActivity.preferences;
                dispatchHolder.getClass();
                SharedPreferences.Editor edit = (SharedPreferences.Editor) dispatchHolder.editor;
                edit.putBoolean("firstopen", false);
                edit.apply();
                app.prefs.DispatchHolder loginHolder = signInActivity.preferences;
                loginHolder.getClass();
                SharedPreferences.Editor loginEdit = (SharedPreferences.Editor) loginHolder.editor;
                loginEdit.putBoolean("islogged", true);
                loginEdit.apply();
                app.prefs.DispatchHolder autoLoginHolder = signInActivity.preferences;
                autoLoginHolder.getClass();
                SharedPreferences.Editor autoLoginEdit = (SharedPreferences.Editor) autoLoginHolder.editor;
                autoLoginEdit.putBoolean("autologin", true);
                autoLoginEdit.apply();
                Toast.makeText(signInActivity, msg, Toast.LENGTH_SHORT).show();
                // A sourceScreen of "app" means the screen was opened from inside the app, so
                // finishing returns there. Any other value opens the main screen instead.
                if (signInActivity.sourceScreen.equals("app")) {
                    signInActivity.finish();
                    return;
                } else {
                    signInActivity.openMainActivity();
                    return;
                }
            }
            // The server answered but refused the sign-in. Its message is shown as a toast and
            // nothing is stored.
            Toast.makeText(signInActivity, msg, Toast.LENGTH_SHORT).show();
            return;
        }
        AppDialogs.toast(signInActivity, signInActivity.getString(R.string.error_server_not_connected));
    }

    /**
     * Receives a list response and dispatches on the type code. Codes 2 and 3 are activities, 13
     * to 18 and 23 are handled inline, 19 to 22 and 24 go to the private helpers, and every other
     * code is treated as a SongListFragment. The list parameter is a raw ArrayList, so each branch
     * casts its elements to the model type it expects.
     */
    public void b(String result, String status, String msg, ArrayList list) {
        Object obj = c;
        switch (this.b) {
            // AlbumsByCatActivity. It is an activity, so there is no getActivity check. Null ad
            // slots use pageSize as the interval, and isLoading is cleared at the end of every
            // path.
            case 2:
                if (result.equals("1")) {
                    if (!status.equals("-1")) {
                        if (list.isEmpty()) {
                            // An empty page sets noResults and shows the "no albums" message. A
                            // footer hide that fails is printed and ignored.
                            AlbumsByCatActivity albumsByCatActivity = (AlbumsByCatActivity) obj;
                            albumsByCatActivity.noResults = true;
                            albumsByCatActivity.errorMessage = albumsByCatActivity.getString(R.string.error_no_albums_found);
                            try {
                                albumsByCatActivity.albumAdapter.hideProgressBar();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            albumsByCatActivity.updateEmptyState();
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                Album album = (Album) list.get(i);
                                ((AlbumsByCatActivity) obj).albums.add(album);
                                // a null entry marks a slot for a native ad
                                if (Boolean.TRUE.equals(AppConfig.albumAdsEnabled && AppConfig.adStatus)) {
                                    AlbumsByCatActivity albumsByCatActivity = (AlbumsByCatActivity) obj;
                                    // The slot check runs only when both albumAdsEnabled and
                                    // adStatus are true. With pageSize 6 and no slots yet, a null
                                    // is appended after the 6th, 12th and 18th album, and so on.
                                    int indexOf = albumsByCatActivity.albums.lastIndexOf(null);
                                    int size = albumsByCatActivity.albums.size() - (indexOf + 1);
                                    int interval = ((AlbumsByCatActivity) obj).pageSize;
                                    if (size % interval == 0) {
                                        ((AlbumsByCatActivity) obj).albums.add(null);
                                    }
                                }
                            }
                            ((AlbumsByCatActivity) obj).page++;
                            // hasLoaded being exactly FALSE marks the first page. Only then is a
                            // HomeAlbumAdapter built with the activity as context and a native ad
                            // load considered.
                            if (Boolean.FALSE.equals(((AlbumsByCatActivity) obj).hasLoaded)) {
                                ((AlbumsByCatActivity) obj).albumAdapter = new HomeAlbumAdapter((AlbumsByCatActivity) obj, ((AlbumsByCatActivity) obj).albums, true);
                                ((AlbumsByCatActivity) obj).recyclerView.setAdapter(((AlbumsByCatActivity) obj).albumAdapter);
                                ((AlbumsByCatActivity) obj).updateEmptyState();
                                ((AlbumsByCatActivity) obj).contentLoader.getClass();
                                // This uses the same rule as the playlist fragment: "admob" needs
                                // category_native enabled, while "meta" needs only 10 or more
                                // entries. Null slots count toward that size.
                                if ((AdapterClickListener.isAdEnabled((AlbumsByCatActivity) obj, "category_native") && AppConfig.adNetwork.equals("admob")) || (AppConfig.adNetwork.equals("meta") && ((AlbumsByCatActivity) obj).albums.size() >= 10)) {
                                    ((AlbumsByCatActivity) obj).adLoader = new AdLoader.Builder(((AlbumsByCatActivity) obj), AppConfig.admobNativeId).forNativeAd(new AlbumsByCatAdListener((AlbumsByCatActivity) obj)).build();
                                    ((AlbumsByCatActivity) obj).adLoader.loadAds(AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle()).build(), 5);
                                }
                            } else {
                                ((AlbumsByCatActivity) obj).albumAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Status "-1" shows the unauthorized alert. The progress bar is still
                        // hidden and isLoading is still cleared below.
                        AlbumsByCatActivity albumsByCatActivity = (AlbumsByCatActivity) obj;
                        AppDialogs.showAlert(albumsByCatActivity, albumsByCatActivity.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                    }
                } else {
                    // A server failure sets noResults as well as the error message, so it is shown
                    // the same way as an empty result.
                    AlbumsByCatActivity albumsByCatActivity = (AlbumsByCatActivity) obj;
                    albumsByCatActivity.noResults = true;
                    try {
                        albumsByCatActivity.albumAdapter.hideProgressBar();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((AlbumsByCatActivity) obj).errorMessage = ((AlbumsByCatActivity) obj).getString(R.string.error_server);
                    ((AlbumsByCatActivity) obj).updateEmptyState();
                }
                ((AlbumsByCatActivity) obj).progressBar.setVisibility(View.GONE);
                ((AlbumsByCatActivity) obj).isLoading = Boolean.FALSE;
                return;
            // AudioByIDActivity. It treats both "-1" and "-2" as refusals and keeps the global
            // play queue in step with the list while that list is the one playing.
            case 3:
                if (result.equals("1")) {
                    if (!status.equals("-1") && !status.equals("-2")) {
                        if (list.isEmpty()) {
                            ((AudioByIDActivity) obj).noResults = true;
                            ((AudioByIDActivity) obj).errorMessage = ((AudioByIDActivity) obj).getString(R.string.error_no_songs_found);
                            ((AudioByIDActivity) obj).updateEmptyState();
                        } else {
                            ((AudioByIDActivity) obj).songs.addAll(list);
                            // When more songs arrive for the list that is playing (queueKey equals
                            // playlistId) on a later page, the whole global queue is replaced with
                            // the full list, new songs included. A first page never touches the
                            // queue.
                            if (Boolean.TRUE.equals(((AudioByIDActivity) obj).hasLoaded) && AppConfig.queueKey.equals(((AudioByIDActivity) obj).playlistId)) {
                                AppConfig.playQueue.clear();
                                AppConfig.playQueue.addAll(((AudioByIDActivity) obj).songs);
                                try {
                                    // Posts an empty Playlist event on the default EventBus so
                                    // subscribers learn the queue has changed. A failure while
                                    // posting is printed and ignored.
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new Playlist("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((AudioByIDActivity) obj).page++;
                            // First page: a new AudioListAdapter with a CommentController built
                            // from this activity and 5 is set on the list. Later pages only
                            // notify.
                            if (Boolean.FALSE.equals(((AudioByIDActivity) obj).hasLoaded)) {
                                ((AudioByIDActivity) obj).songAdapter = new AudioListAdapter(((AudioByIDActivity) obj), ((AudioByIDActivity) obj).songs, new app.dispatch2.CommentController((Object) ((AudioByIDActivity) obj), 5), "online");
                                ((AudioByIDActivity) obj).recyclerView.setAdapter(((AudioByIDActivity) obj).songAdapter);
                                ((AudioByIDActivity) obj).updateEmptyState();
                                ((AudioByIDActivity) obj).loader.getClass();
                                // Native ads need post_native and 10 or more songs. The network
                                // switch matches the trending list, except that StartApp results
                                // go to a NativeAdForwarder built with 1.
                                if (AdapterClickListener.isAdEnabled((AudioByIDActivity) obj, "post_native") && ((AudioByIDActivity) obj).songs.size() >= 10) {
                                    String str = AppConfig.adNetwork;
                                    str.getClass();
                                    switch (str) {
                                        case "admob":
                                            new AdLoader.Builder(((AudioByIDActivity) obj), AppConfig.admobNativeId).forNativeAd(new AudioByIdAdListener((AudioByIDActivity) obj)).build().loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                        case "applovin":
                                        case "zenvovel":
                                            ((AudioByIDActivity) obj).songAdapter.adsLoaded = Boolean.TRUE;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd((Context) ((AudioByIDActivity) obj));
                                            startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdForwarder((AudioByIDActivity) obj, startAppNativeAd, 1));
                                            break;
                                    }
                                }
                            } else {
                                ((AudioByIDActivity) obj).songAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (status.equals("-2")) {
                        // Status "-2" and "-1" reach identical alerts through separate branches.
                        AudioByIDActivity audioByIDActivity = (AudioByIDActivity) obj;
                        AppDialogs.showAlert(audioByIDActivity, audioByIDActivity.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                    } else {
                        AudioByIDActivity audioByIDActivity = (AudioByIDActivity) obj;
                        AppDialogs.showAlert(audioByIDActivity, audioByIDActivity.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                    }
                } else {
                    ((AudioByIDActivity) obj).errorMessage = ((AudioByIDActivity) obj).getString(R.string.error_server);
                    ((AudioByIDActivity) obj).updateEmptyState();
                }
                ((AudioByIDActivity) obj).progressBar.setVisibility(View.GONE);
                ((AudioByIDActivity) obj).isLoading = Boolean.FALSE;
                return;
            // AlbumListFragment. Ad slots are spaced by gridCount instead of pageSize. For
            // example, with gridCount 3 a null follows every third album, whether the list is
            // shown as a grid or not. Nothing happens if the fragment has detached.
            case 13:
                AlbumListFragment albumListFragment = (AlbumListFragment) obj;
                if (albumListFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1")) {
                            if (list.isEmpty()) {
                                albumListFragment.noResults = true;
                                albumListFragment.errorMessage = albumListFragment.getString(R.string.error_no_albums_found);
                                try {
                                    albumListFragment.albumAdapter.hideProgressBar();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                albumListFragment.updateEmptyView();
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    Album album = (Album) list.get(i);
                                    albumListFragment.items.add(album);
                                    AdapterClickListener adapterClickListener = albumListFragment.audioLoader;
                                    Context requireContext = albumListFragment.requireContext();
                                    adapterClickListener.getClass();
                                    // a null entry marks a slot for a native ad
                                    if (AdapterClickListener.isAdEnabled(requireContext, "category_native")) {
                                        int indexOf = albumListFragment.items.lastIndexOf(null);
                                        int size = albumListFragment.items.size() - (indexOf + 1);
                                        // gridCount must be non-zero, because % by zero throws
                                        // ArithmeticException.
                                        int interval = albumListFragment.gridCount;
                                        if (size % interval == 0) {
                                            albumListFragment.items.add(null);
                                        }
                                    }
                                }
                                albumListFragment.page++;
                                // The first page builds the HomeAlbumAdapter and may request
                                // native ads. Later pages notify the adapter that already exists.
                                if (Boolean.FALSE.equals(albumListFragment.hasLoaded)) {
                                    albumListFragment.albumAdapter = new HomeAlbumAdapter(albumListFragment.getActivity(), albumListFragment.items, true);
                                    albumListFragment.recyclerView.setAdapter(albumListFragment.albumAdapter);
                                    albumListFragment.updateEmptyView();
                                    AdapterClickListener adsConfig = albumListFragment.audioLoader;
                                    Context context = albumListFragment.requireContext();
                                    adsConfig.getClass();
                                    if ((AdapterClickListener.isAdEnabled(context, "category_native") && AppConfig.adNetwork.equals("admob")) || (AppConfig.adNetwork.equals("meta") && albumListFragment.items.size() >= 10)) {
                                        albumListFragment.adLoader = new AdLoader.Builder(albumListFragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new AlbumNativeAdListener(albumListFragment)).build();
                                        AdRequest build = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle()).build();
                                        albumListFragment.adLoader.loadAds(build, 5);
                                    }
                                } else {
                                    albumListFragment.albumAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            AppDialogs.showAlert(albumListFragment.requireActivity(), albumListFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        // A server failure ends paging through noResults, hides the footer under a
                        // catch, then shows the server error.
                        albumListFragment.noResults = true;
                        try {
                            albumListFragment.albumAdapter.hideProgressBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        albumListFragment.errorMessage = albumListFragment.getString(R.string.error_server);
                        albumListFragment.updateEmptyView();
                    }
                    albumListFragment.progressBar.setVisibility(View.GONE);
                    albumListFragment.isLoading = Boolean.FALSE;
                    return;
                }
                // The fragment has detached, so nothing is updated, not even isLoading.
                return;
            // AlbumsFragment holding songs, with the queue key "songs_all". The same isCollection
            // flag is used for both decisions here: TRUE syncs the play queue and reuses the
            // adapter, and FALSE builds a new adapter.
            case 14:
                AlbumsFragment allSongsFragment = (AlbumsFragment) obj;
                if (allSongsFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1") && !status.equals("-2")) {
                            if (list.isEmpty()) {
                                allSongsFragment.noResults = true;
                                allSongsFragment.errorMessage = allSongsFragment.getString(R.string.error_no_songs_found);
                                allSongsFragment.updateEmptyView();
                            } else {
                                allSongsFragment.items.addAll(list);
                                // The queue is replaced only when the "songs_all" list is playing
                                // and a later page has arrived. The full list, new songs included,
                                // becomes the queue.
                                if (Boolean.TRUE.equals(allSongsFragment.isCollection) && AppConfig.queueKey.equals("songs_all")) {
                                    AppConfig.playQueue.clear();
                                    AppConfig.playQueue.addAll(allSongsFragment.items);
                                    try {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new Playlist("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                allSongsFragment.page++;
                                if (Boolean.FALSE.equals(allSongsFragment.isCollection)) {
                                    allSongsFragment.songAdapter = new AudioListAdapter(allSongsFragment.getActivity(), allSongsFragment.items, new SongItemListener(allSongsFragment, 4), "online");
                                    allSongsFragment.recyclerView.setAdapter(allSongsFragment.songAdapter);
                                    allSongsFragment.updateEmptyView();
                                    AdapterClickListener adapterClickListener = allSongsFragment.audioLoader;
                                    Context requireContext = allSongsFragment.requireContext();
                                    adapterClickListener.getClass();
                                    // Ads load only when post_native is enabled and there are at
                                    // least 10 songs. StartApp results go to a NativeAdForwarder
                                    // built with 2, and networks not listed load nothing.
                                    if (AdapterClickListener.isAdEnabled(requireContext, "post_native") && allSongsFragment.items.size() >= 10) {
                                        String network = AppConfig.adNetwork;
                                        network.getClass();
                                        switch (network) {
                                            case "admob":
                                                new AdLoader.Builder(allSongsFragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new SongNativeAdListener(allSongsFragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                                break;
                                            case "applovin":
                                            case "zenvovel":
                                                allSongsFragment.songAdapter.adsLoaded = Boolean.TRUE;
                                                break;
                                            case "startapp":
                                                StartAppNativeAd startAppNativeAd = new StartAppNativeAd(allSongsFragment.requireContext());
                                                startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdForwarder(allSongsFragment, startAppNativeAd, 2));
                                                break;
                                        }
                                    }
                                } else {
                                    allSongsFragment.songAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            AppDialogs.showAlert(allSongsFragment.requireActivity(), allSongsFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        allSongsFragment.errorMessage = allSongsFragment.getString(R.string.error_server);
                        allSongsFragment.updateEmptyView();
                    }
                    allSongsFragment.progressBar.setVisibility(View.GONE);
                    allSongsFragment.isLoading = Boolean.FALSE;
                    return;
                }
                return;
            // ArtistListFragment. Null ad slots are spaced by gridCount, a NativeAdManager adapter
            // is built on the first page, and isLoadingMore is cleared at the end.
            case 15:
                ArtistListFragment artistListFragment = (ArtistListFragment) obj;
                if (artistListFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1")) {
                            if (list.isEmpty()) {
                                artistListFragment.isLastPage = true;
                                artistListFragment.errorMessage = artistListFragment.getString(R.string.error_no_artist_found);
                                try {
                                    artistListFragment.artistAdapter.hideProgressBar();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                artistListFragment.updateEmptyState();
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    Artist artist = (Artist) list.get(i);
                                    artistListFragment.items.add(artist);
                                    AdapterClickListener adapterClickListener = artistListFragment.dataLoader;
                                    Context requireContext = artistListFragment.requireContext();
                                    adapterClickListener.getClass();
                                    // a null entry marks a slot for a native ad
                                    if (AdapterClickListener.isAdEnabled(requireContext, "category_native")) {
                                        int indexOf = artistListFragment.items.lastIndexOf(null);
                                        int size = artistListFragment.items.size() - (indexOf + 1);
                                        // Example: with gridCount 2 and two existing artists
                                        // followed by a null, adding two more artists gives a
                                        // count of 2, and another null is appended.
                                        int interval = artistListFragment.gridCount;
                                        if (size % interval == 0) {
                                            artistListFragment.items.add(null);
                                        }
                                    }
                                }
                                artistListFragment.pageNumber++;
                                // isScrolling being exactly FALSE means the first page. Any other
                                // value only refreshes the adapter.
                                if (Boolean.FALSE.equals(artistListFragment.isScrolling)) {
                                    artistListFragment.artistAdapter = new NativeAdManager(artistListFragment.getActivity(), artistListFragment.items);
                                    artistListFragment.recyclerView.setAdapter(artistListFragment.artistAdapter);
                                    artistListFragment.updateEmptyState();
                                    AdapterClickListener adsConfig = artistListFragment.dataLoader;
                                    Context context = artistListFragment.requireContext();
                                    adsConfig.getClass();
                                    if ((AdapterClickListener.isAdEnabled(context, "category_native") && AppConfig.adNetwork.equals("admob")) || (AppConfig.adNetwork.equals("meta") && artistListFragment.items.size() >= 10)) {
                                        artistListFragment.adLoader = new AdLoader.Builder(artistListFragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new ArtistNativeAdListener(artistListFragment)).build();
                                        AdRequest build = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle()).build();
                                        artistListFragment.adLoader.loadAds(build, 5);
                                    }
                                } else {
                                    artistListFragment.artistAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            AppDialogs.showAlert(artistListFragment.requireActivity(), artistListFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        // A server failure stops paging, hides the footer under a catch, and shows
                        // the server error.
                        artistListFragment.isLastPage = true;
                        try {
                            artistListFragment.artistAdapter.hideProgressBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        artistListFragment.errorMessage = artistListFragment.getString(R.string.error_server);
                        artistListFragment.updateEmptyState();
                    }
                    artistListFragment.progressBar.setVisibility(View.GONE);
                    artistListFragment.isLoadingMore = Boolean.FALSE;
                    return;
                }
                return;
            // CategoryListFragment in app.audio. Null ad slots are spaced by gridCount. An empty
            // result sets isLastPage without touching the footer.
            case 16:
                CategoryListFragment categoryListFragment = (CategoryListFragment) obj;
                if (categoryListFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1")) {
                            if (list.isEmpty()) {
                                categoryListFragment.isLastPage = true;
                                categoryListFragment.errorMessage = categoryListFragment.getString(R.string.error_no_cat_found);
                                categoryListFragment.updateEmptyState();
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    Category category = (Category) list.get(i);
                                    categoryListFragment.items.add(category);
                                    AdapterClickListener adapterClickListener = categoryListFragment.dataLoader;
                                    Context requireContext = categoryListFragment.requireContext();
                                    adapterClickListener.getClass();
                                    // a null entry marks a slot for a native ad
                                    if (AdapterClickListener.isAdEnabled(requireContext, "category_native")) {
                                        int indexOf = categoryListFragment.items.lastIndexOf(null);
                                        int size = categoryListFragment.items.size() - (indexOf + 1);
                                        // gridCount must be non-zero. For example, with 4 a null
                                        // follows every fourth category.
                                        int interval = categoryListFragment.gridCount;
                                        if (size % interval == 0) {
                                            categoryListFragment.items.add(null);
                                        }
                                    }
                                }
                                categoryListFragment.pageNumber++;
                                if (Boolean.FALSE.equals(categoryListFragment.isScrolling)) {
                                    categoryListFragment.categoryAdapter = new CategoryAdapter(categoryListFragment.getActivity(), categoryListFragment.items);
                                    categoryListFragment.recyclerView.setAdapter(categoryListFragment.categoryAdapter);
                                    categoryListFragment.updateEmptyState();
                                    AdapterClickListener adsConfig = categoryListFragment.dataLoader;
                                    Context context = categoryListFragment.requireContext();
                                    adsConfig.getClass();
                                    if ((AdapterClickListener.isAdEnabled(context, "category_native") && AppConfig.adNetwork.equals("admob")) || (AppConfig.adNetwork.equals("meta") && categoryListFragment.items.size() >= 10)) {
                                        categoryListFragment.adLoader = new AdLoader.Builder(categoryListFragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new CategoryItemListener(categoryListFragment)).build();
                                        AdRequest build = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle()).build();
                                        categoryListFragment.adLoader.loadAds(build, 5);
                                    }
                                } else {
                                    categoryListFragment.categoryAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            AppDialogs.showAlert(categoryListFragment.requireActivity(), categoryListFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        // When categoryAdapter is null, getClass throws and the outer catch skips
                        // the footer hide. Otherwise the static ProgressViewHolder.progressBar3 is
                        // hidden, and a failure there is printed by the inner catch.
                        try {
                            categoryListFragment.isLastPage = true;
                            categoryListFragment.categoryAdapter.getClass();
                            try {
                                ProgressViewHolder.progressBar3.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        categoryListFragment.errorMessage = categoryListFragment.getString(R.string.error_server);
                        categoryListFragment.updateEmptyState();
                    }
                    categoryListFragment.progressBar.setVisibility(View.GONE);
                    categoryListFragment.isLoadingMore = Boolean.FALSE;
                    return;
                }
                return;
            // FavoriteSongsFragment. Its favType must match queueKey for the play queue to be
            // synced, and isScrolling TRUE marks a later page.
            case 17:
                FavoriteSongsFragment favoriteSongsFragment = (FavoriteSongsFragment) obj;
                if (favoriteSongsFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1") && !status.equals("-2")) {
                            if (list.isEmpty()) {
                                favoriteSongsFragment.isLastPage = true;
                                favoriteSongsFragment.errorMessage = favoriteSongsFragment.getString(R.string.error_no_songs_found);
                                favoriteSongsFragment.updateEmptyState();
                            } else {
                                favoriteSongsFragment.items.addAll(list);
                                // Syncs the global queue only for a later page of the favorites
                                // list that is currently playing.
                                if (Boolean.TRUE.equals(favoriteSongsFragment.isScrolling) && AppConfig.queueKey.equals(favoriteSongsFragment.favType)) {
                                    AppConfig.playQueue.clear();
                                    AppConfig.playQueue.addAll(favoriteSongsFragment.items);
                                    try {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new Playlist("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                favoriteSongsFragment.page++;
                                if (Boolean.FALSE.equals(favoriteSongsFragment.isScrolling)) {
                                    favoriteSongsFragment.songAdapter = new AudioListAdapter(favoriteSongsFragment.getActivity(), favoriteSongsFragment.items, new SongItemListener(favoriteSongsFragment, 5), "online");
                                    favoriteSongsFragment.recyclerView.setAdapter(favoriteSongsFragment.songAdapter);
                                    favoriteSongsFragment.updateEmptyState();
                                    AdapterClickListener adapterClickListener = favoriteSongsFragment.dataLoader;
                                    Context requireContext = favoriteSongsFragment.requireContext();
                                    adapterClickListener.getClass();
                                    if (AdapterClickListener.isAdEnabled(requireContext, "post_native") && favoriteSongsFragment.items.size() >= 10) {
                                        String network = AppConfig.adNetwork;
                                        network.getClass();
                                        switch (network) {
                                            case "admob":
                                                new AdLoader.Builder(favoriteSongsFragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new FavoritesPlayListener(favoriteSongsFragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                                break;
                                            case "applovin":
                                            case "zenvovel":
                                                favoriteSongsFragment.songAdapter.adsLoaded = Boolean.TRUE;
                                                break;
                                            case "startapp":
                                                StartAppNativeAd startAppNativeAd = new StartAppNativeAd(favoriteSongsFragment.requireContext());
                                                // StartApp results go to a NativeAdForwarder built
                                                // with 3. As in the other song lists, "applovin" and
                                                // "zenvovel" only set adsLoaded.
                                                startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdForwarder(favoriteSongsFragment, startAppNativeAd, 3));
                                                break;
                                        }
                                    }
                                } else {
                                    favoriteSongsFragment.songAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (status.equals("-2")) {
                            // Status "-2" and "-1" show identical unauthorized alerts.
                            AppDialogs.showAlert(favoriteSongsFragment.requireActivity(), favoriteSongsFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        } else {
                            AppDialogs.showAlert(favoriteSongsFragment.requireActivity(), favoriteSongsFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        favoriteSongsFragment.errorMessage = favoriteSongsFragment.getString(R.string.error_server);
                        favoriteSongsFragment.updateEmptyState();
                    }
                    favoriteSongsFragment.progressBar.setVisibility(View.GONE);
                    favoriteSongsFragment.isLoadingMore = Boolean.FALSE;
                    return;
                }
                return;
            // HomeAudioFragment loads once: there is no page counter and no loading flag to clear.
            // Each success appends its songs and builds a new AudioListAdapter with a
            // MultiRoleHandler built from this fragment and 2.
            case 18:
                HomeAudioFragment homeAudioFragment = (HomeAudioFragment) obj;
                if (homeAudioFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1")) {
                            if (list.isEmpty()) {
                                homeAudioFragment.errorMessage = homeAudioFragment.getString(R.string.error_no_songs_found);
                                homeAudioFragment.updateEmptyView();
                            } else {
                                homeAudioFragment.items.addAll(list);
                                homeAudioFragment.songAdapter = new AudioListAdapter(homeAudioFragment.getActivity(), homeAudioFragment.items, new MultiRoleHandler(homeAudioFragment, 2), "online");
                                homeAudioFragment.recyclerView.setAdapter(homeAudioFragment.songAdapter);
                                homeAudioFragment.updateEmptyView();
                                AdapterClickListener adapterClickListener = homeAudioFragment.audioLoader;
                                Context requireContext = homeAudioFragment.requireContext();
                                adapterClickListener.getClass();
                                if (AdapterClickListener.isAdEnabled(requireContext, "post_native") && homeAudioFragment.items.size() >= 10) {
                                    String network = AppConfig.adNetwork;
                                    network.getClass();
                                    switch (network) {
                                        case "admob":
                                            new AdLoader.Builder(homeAudioFragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new SongListPlayListener(homeAudioFragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                        case "applovin":
                                        case "zenvovel":
                                            homeAudioFragment.songAdapter.adsLoaded = Boolean.TRUE;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(homeAudioFragment.requireContext());
                                            // StartApp results go to a NativeAdForwarder built
                                            // with 4. Networks not listed in the switch request no
                                            // ad.
                                            startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdForwarder(homeAudioFragment, startAppNativeAd, 4));
                                            break;
                                    }
                                }
                            }
                        } else {
                            AppDialogs.showAlert(homeAudioFragment.requireActivity(), homeAudioFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        homeAudioFragment.errorMessage = homeAudioFragment.getString(R.string.error_server);
                        homeAudioFragment.updateEmptyView();
                    }
                    homeAudioFragment.progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            // Codes 19 to 22 and 24 are handled by the private helpers, so the switch here only
            // forwards the response unchanged.
            case 19:
                d(result, status, msg, list);
                return;
            case 20:
                e(result, status, msg, list);
                return;
            case 21:
                f(result, status, msg, list);
                return;
            case 22:
                g(result, status, msg, list);
                return;
            case 23:
                // Browse CategoryListFragment. It has no ad slots and no ad loading: it appends,
                // advances the page, then builds or notifies the CategoryAdapter depending on
                // hasLoaded.
                app.browse.CategoryListFragment browseCategoryFragment = (app.browse.CategoryListFragment) obj;
                if (browseCategoryFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1")) {
                            if (list.isEmpty()) {
                                browseCategoryFragment.hasSearched = true;
                                browseCategoryFragment.errorMessage = browseCategoryFragment.getString(R.string.error_no_cat_found);
                                browseCategoryFragment.showEmptyState();
                            } else {
                                browseCategoryFragment.page++;
                                browseCategoryFragment.items.addAll(list);
                                if (Boolean.FALSE.equals(browseCategoryFragment.hasLoaded)) {
                                    browseCategoryFragment.categoryAdapter = new CategoryAdapter(browseCategoryFragment.getActivity(), browseCategoryFragment.items);
                                    browseCategoryFragment.recyclerView.setAdapter(browseCategoryFragment.categoryAdapter);
                                    browseCategoryFragment.showEmptyState();
                                } else {
                                    browseCategoryFragment.categoryAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            AppDialogs.showAlert(browseCategoryFragment.requireActivity(), browseCategoryFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        browseCategoryFragment.errorMessage = browseCategoryFragment.getString(R.string.error_server);
                        browseCategoryFragment.showEmptyState();
                    }
                    browseCategoryFragment.progressBar.setVisibility(View.GONE);
                    browseCategoryFragment.isLoading = Boolean.FALSE;
                    return;
                }
                return;
            case 24:
                h(result, status, msg, list);
                return;
            // SongListFragment takes every other code. onStart gives codes 1 to 24 to other types,
            // so a SongListFragment must use a code outside that range for both methods to agree.
            default:
                SongListFragment songListFragment = (SongListFragment) obj;
                if (songListFragment.getActivity() != null) {
                    if (result.equals("1")) {
                        if (!status.equals("-1") && !status.equals("-2")) {
                            if (list.isEmpty()) {
                                songListFragment.hasSearched = Boolean.TRUE;
                                songListFragment.errorMessage = songListFragment.getString(R.string.error_no_songs_found);
                                songListFragment.showEmptyState();
                            } else {
                                songListFragment.items.addAll(list);
                                // The queue key here is "searchsong". A later page replaces the
                                // queue with the whole result list only when that list is the one
                                // playing.
                                if (Boolean.TRUE.equals(songListFragment.hasLoaded) && AppConfig.queueKey.equals("searchsong")) {
                                    AppConfig.playQueue.clear();
                                    AppConfig.playQueue.addAll(songListFragment.items);
                                    try {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new Playlist("", "", null));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                songListFragment.page++;
                                if (Boolean.FALSE.equals(songListFragment.hasLoaded)) {
                                    songListFragment.songAdapter = new AudioListAdapter(songListFragment.getActivity(), songListFragment.items, new SongActionListener(songListFragment, 8), "online");
                                    songListFragment.recyclerView.setAdapter(songListFragment.songAdapter);
                                    songListFragment.showEmptyState();
                                    Boolean enabled = Boolean.TRUE;
                                    // Ads are gated by songAdsEnabled and adStatus instead of the
                                    // post_native setting, and need at least 10 songs.
                                    if (enabled.equals(AppConfig.songAdsEnabled && AppConfig.adStatus) && songListFragment.items.size() >= 10) {
                                        String network = AppConfig.adNetwork;
                                        network.getClass();
                                        switch (network) {
                                            // Here "ironsource" and "applovin" only flag the
                                            // adapter. "zenvovel" is not listed, so it gets no ads
                                            // on this screen.
                                            case "ironsource":
                                            case "applovin":
                                                songListFragment.songAdapter.adsLoaded = enabled;
                                                break;
                                            case "admob":
                                                new AdLoader.Builder(songListFragment.requireActivity(), AppConfig.admobNativeId).forNativeAd(new SearchSongAdListener(songListFragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                                break;
                                            case "startapp":
                                                StartAppNativeAd startAppNativeAd = new StartAppNativeAd(songListFragment.requireActivity());
                                                // StartApp native ads go to a NativeAdForwarder
                                                // built with 6, using the activity as context.
                                                startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new NativeAdForwarder(songListFragment, startAppNativeAd, 6));
                                                break;
                                        }
                                    }
                                } else {
                                    songListFragment.songAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (status.equals("-2")) {
                            AppDialogs.showAlert(songListFragment.requireActivity(), songListFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        } else {
                            AppDialogs.showAlert(songListFragment.requireActivity(), songListFragment.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                        }
                    } else {
                        songListFragment.errorMessage = songListFragment.getString(R.string.error_server);
                        songListFragment.showEmptyState();
                    }
                    songListFragment.progressBar.setVisibility(View.GONE);
                    songListFragment.isLoading = Boolean.FALSE;
                    return;
                }
                return;
        }
    }

    /**
     * Handles responses that carry no list. Codes 1, 4, 5, 6, 7, 8 and 11 have their own branches,
     * and every other code reaches the FeedbackDialog default.
     */
    @Override
    public void onResult(String result, String status, String msg) {
        // Starts at 1, the Unity path of the rewarded switch below. The "unity" case leaves it
        // unchanged, and only unknown networks set it to -1.
        int rewardedNetwork = 1;
        Object obj = c;
        switch (this.b) {
            case 1: {
                // c is a holder whose holder field is a ProgressDialog and whose data field is the
                // Activity. The same pairing is used when onStart shows the dialog.
                DispatchHolder dispatchHolder = (DispatchHolder) obj;
                Dialog dialog = (ProgressDialog) dispatchHolder.holder;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Activity activity = (Activity) dispatchHolder.data;
                if (result.equals("1")) {
                    if (status.equals("1")) {
                        // On API 28 and above the activity is recreated directly. Older versions
                        // post a RunnableTask built with the activity and 20 to the main looper.
                        if (Build.VERSION.SDK_INT >= 28) {
                            activity.recreate();
                        } else {
                            new Handler(activity.getMainLooper()).post(new RunnableTask(activity, 20));
                        }
                    }
                    // The server message is shown whenever result is "1", even when status is not
                    // "1" and nothing is recreated.
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    AppDialogs.toast(activity, activity.getString(R.string.error_server_not_connected));
                }
                return;
            }
            // Finishes a favorite toggle for the song at playPosition in the global queue. onStart
            // has already flipped the display, and this branch sets the stored flag from the
            // server's status before redrawing.
            case 4: {
                DriveModeActivity driveModeActivity = (DriveModeActivity) obj;
                if (result.equals("1")) {
                    // Status "1" means the song is now a favorite. "-2" leaves the flag as it was
                    // and shows an alert. Any other status means the song is not a favorite.
                    // Example: a song with favorite false shows true after onStart; status "0"
                    // sets it false, and updateFavorite draws false again.
                    if (status.equals("1")) {
                        ((Song) AppConfig.playQueue.get(AppConfig.playPosition)).favorite = Boolean.TRUE;
                    } else if (status.equals("-2")) {
                        AppDialogs.showAlert(driveModeActivity, driveModeActivity.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                    } else {
                        ((Song) AppConfig.playQueue.get(AppConfig.playPosition)).favorite = Boolean.FALSE;
                    }
                    driveModeActivity.updateFavorite(((Song) AppConfig.playQueue.get(AppConfig.playPosition)).favorite);
                    Toast.makeText(driveModeActivity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    // On a failed request only a toast appears, so the display keeps the value set
                    // in onStart.
                    Toast.makeText(driveModeActivity, driveModeActivity.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // The loading dialog is dismissed first. On result "1" the server message appears both
            // in an alert titled with the app name and in a toast, whatever the status.
            case 5: {
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
                forgotPasswordActivity.loadingDialog.dismiss();
                if (result.equals("1")) {
                    AppDialogs.showAlert(forgotPasswordActivity, forgotPasswordActivity.getString(com.zenvovel.ads.R.string.app_name), msg, new CallbackAdapter(this, 6));
                    Toast.makeText(forgotPasswordActivity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    AppDialogs.toast(forgotPasswordActivity, forgotPasswordActivity.getString(R.string.error_server_not_connected));
                }
                return;
            }
            // Launcher start-up. Status "-1" or "-2" stops with an error dialog. Other statuses
            // save the about info before starting the DataLoadTask, so that task runs after the
            // save.
            case 6:
                ((LauncherActivity) obj).progressBar.setVisibility(View.GONE);
                if (result.equals("1")) {
                    if (status.equals("-1") || status.equals("-2")) {
                        ((LauncherActivity) obj).showErrorDialog(((LauncherActivity) obj).getString(R.string.error_unauthorized_access), msg);
                        return;
                    }
                    ((LauncherActivity) obj).appLoader.saveAboutInfo();
                    new DataLoadTask((LauncherActivity) obj, (LauncherActivity) obj).execute(new String[0]);
                    return;
                }
                ((LauncherActivity) obj).showErrorDialog(((LauncherActivity) obj).getString(R.string.error_server), ((LauncherActivity) obj).getString(R.string.error_server_not_connected));
                return;
            // After the main screen's config request succeeds, it saves the about info,
            // initialises adapterClickListener, and then preloads an interstitial and a rewarded
            // ad. Nothing happens if the activity is finishing or the result is not "1".
            case 7: {
                MainActivity activity = (MainActivity) obj;
                if (!activity.isFinishing() && result.equals("1")) {
                    activity.dbHelper.saveAboutInfo();
                    activity.adapterClickListener.init();
                    // Ads load when the interstitial flag is on and either the user is not
                    // subscribed or isAds is true. Missing keys default to not subscribed and
                    // isAds true. Example: isSubscribed true with isAds false skips the load,
                    // while isSubscribed true with isAds missing still loads.
                    if (AppConfig.interstitial && (!((SharedPreferences) activity.sharedPref.sharedPreferences).getBoolean("isSubscribed", false) || ((SharedPreferences) activity.sharedPref.sharedPreferences).getBoolean("isAds", true))) {
                        String network = AppConfig.adNetwork;
                        network.getClass();
                        switch (network) {
                            // A Yandex interstitial is loaded with its own AdRequestConfiguration.
                            // Load events go to a SwitchableHandler built with 4.
                            case "yandex": {
                                AdRequestConfiguration configuration = new AdRequestConfiguration.Builder(AppConfig.yandexInterId).build();
                                InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(activity);
                                interstitialAdLoader.setAdLoadListener(new SwitchableHandler(4));
                                interstitialAdLoader.loadAd(configuration);
                                break;
                            }
                            case "admob": {
                                Context applicationContext = activity.getApplicationContext();
                                // "npa" set to "1" in the AdMob extras asks for non-personalized
                                // ads. The loaded ad is delivered to InterstitialLoadCallback.
                                Bundle bundle = new Bundle(); bundle.putString("npa", "1");
                                AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(applicationContext, AppConfig.admobInterId, request, new InterstitialLoadCallback());
                                break;
                            }
                            case "unity":
                                UnityAds.load(AppConfig.unityInterId, new UnityLoadListener());
                                break;
                            case "applovin":
                                // The Max interstitial is kept in a static field, which replaces
                                // any earlier instance before loading.
                                AdStorage.maxInterstitialAd = new MaxInterstitialAd(AppConfig.applovinInterId, activity);
                                AdStorage.maxInterstitialAd.loadAd();
                                break;
                            case "startapp": {
                                Context applicationContext = activity.getApplicationContext();
                                AdComponentFactory.startAppAd = new StartAppAd(applicationContext);
                                AdComponentFactory.startAppAd.loadAd();
                                break;
                            }
                            case "zenvovel":
                                ZenvovelInterstitial.interstitialAd = new com.zenvovel.ads.interstitial.InterstitialAd(activity, AppConfig.zenvovelInterId);
                                ZenvovelInterstitial.interstitialAd.loadAd();
                                break;
                            default:
                                break;
                        }
                    }
                    // Uses the same subscription gate as the interstitial, controlled by
                    // rewardedEnabled.
                    if (AppConfig.rewardedEnabled && (!((SharedPreferences) activity.sharedPref.sharedPreferences).getBoolean("isSubscribed", false) || ((SharedPreferences) activity.sharedPref.sharedPreferences).getBoolean("isAds", true))) {
                        String network = AppConfig.adNetwork;
                        network.getClass();
                        // Turns the network name into a small code for the load switch. For
                        // example, "yandex" has no rewarded mapping, becomes -1 and loads nothing.
                        switch (network) {
                            case "admob":
                                rewardedNetwork = 0;
                                break;
                            case "unity":
                                break;
                            case "applovin":
                                rewardedNetwork = 2;
                                break;
                            case "startapp":
                                rewardedNetwork = 3;
                                break;
                            case "zenvovel":
                                rewardedNetwork = 4;
                                break;
                            default:
                                rewardedNetwork = -1;
                                break;
                        }
                        switch (rewardedNetwork) {
                            case 0: {
                                Context applicationContext = activity.getApplicationContext();
                                AdRequest request = new AdRequest.Builder().build();
                                RewardedAd.load(applicationContext, AppConfig.admobRewardedId, request, new RewardedLoadCallback());
                                break;
                            }
                            case 1:
                                UnityAds.load(AppConfig.unityRewardedId, new UnityAdsLoadListener());
                                break;
                            case 2:
                                // AppLovin keeps one MaxRewardedAd per ad unit, so getInstance
                                // returns that shared object to load.
                                MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, activity).loadAd();
                                break;
                            case 3: {
                                Context applicationContext = activity.getApplicationContext();
                                new StartAppAd(applicationContext).loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener2());
                                break;
                            }
                            case 4: {
                                Context applicationContext = activity.getApplicationContext();
                                new com.zenvovel.ads.rewarded.RewardedAd(applicationContext, AppConfig.zenvovelRewardedId).loadAd();
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return;
            }
            // Dismisses the loading dialog. Success refreshes the profile; otherwise a connection
            // error is shown.
            case 8: {
                ProfileActivity profileActivity = (ProfileActivity) obj;
                profileActivity.loadingDialog.dismiss();
                if (result.equals("1")) {
                    profileActivity.refreshProfile();
                    return;
                } else {
                    AppDialogs.toast(profileActivity, profileActivity.getString(R.string.error_server_not_connected));
                    return;
                }
            }
            // A successful upload clears the stored image path and both text fields, resets the
            // preview to the logo, then shows a success dialog whose button uses a DismissListener
            // built with 1.
            case 11: {
                SuggestionActivity suggestionActivity = (SuggestionActivity) obj;
                suggestionActivity.progressDialog.dismiss();
                if (result.equals("1")) {
                    suggestionActivity.imagePath = "";
                    suggestionActivity.titleInput.setText("");
                    suggestionActivity.descriptionInput.setText("");
                    suggestionActivity.imagePreview.setImageDrawable(suggestionActivity.getResources().getDrawable(R.drawable.logo));
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(suggestionActivity, R.style.dialogTheme);
                    builder.setTitle(suggestionActivity.getString(R.string.upload_success));
                    androidx.appcompat.app.AlertDialog.Builder params = builder;
                    params.setMessage(msg);
                    String string = suggestionActivity.getString(com.zenvovel.ads.R.string.ok);
                    DismissListener dismissListener = new DismissListener(1);
                    params.setNegativeButton(string, dismissListener);
                    builder.create().show();
                } else {
                    Toast.makeText(suggestionActivity, suggestionActivity.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Any code without its own branch, including 12, lands here, and c must then be a
            // FeedbackDialog. The server message is toasted only for status "1", and a failure
            // shows a connection error.
            default: {
                FeedbackDialog handler = (FeedbackDialog) obj;
                if (result.equals("1")) {
                    if (status.equals("1")) {
                        Toast.makeText((Activity) handler.activity, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context context = (Activity) handler.activity;
                    Toast.makeText(context, context.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                // Called on every outcome, after any toast.
                handler.r();
                return;
            }
        }
    }

    /**
     * Finishes a sign-up. After dismissing the dialog, status "1" opens sign-in and "-1" shows the
     * unauthorized alert. Any other status shows the message, either on the email field or as a
     * toast.
     */
    @Override
    public void i(String result, String status, String msg, String userId, String email, String username) {
        SignUpActivity signUpActivity = (SignUpActivity) c;
        signUpActivity.loadingDialog.dismiss();
        if (result.equals("1")) {
            // Throws NullPointerException early when status is null.
            status.getClass();
            if (!status.equals("1")) {
                if (!status.equals("-1")) {
                    // The wording of the message decides where it is shown. Text containing
                    // "already" or "Invalid email format" goes on the email field, with focus
                    // moved there. Any other text becomes a toast.
                    if (!msg.contains("already") && !msg.contains("Invalid email format")) {
                        AppDialogs.toast(signUpActivity, msg);
                    } else {
                        signUpActivity.emailField.setError(msg);
                        signUpActivity.emailField.requestFocus();
                    }
                } else {
                    AppDialogs.showAlert(signUpActivity, signUpActivity.getString(R.string.error_unauthorized_access), msg, new DialogListener(21));
                }
            } else {
                Toast.makeText(signUpActivity, msg, Toast.LENGTH_SHORT).show();
                // FLAG_ACTIVITY_CLEAR_TOP reuses a SignInActivity already in the task and removes
                // the activities above it. The empty "from" extra is passed as the sign-in
                // screen's source.
                Intent intent = new Intent(signUpActivity, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                signUpActivity.startActivity(intent);
                signUpActivity.finish();
            }
        } else {
            AppDialogs.toast(signUpActivity, signUpActivity.getResources().getString(R.string.error_server_not_connected));
        }
    }

    /**
     * Calls AdView's accessor by reflection with c as the AdView. Any failure to find or invoke it
     * is printed and the configuration change is dropped.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // AdView's synthetic super-call accessor, which javac does not let source name
        try { java.lang.reflect.Method m = AdView.class.getDeclaredMethod("access$001", AdView.class, Configuration.class); m.setAccessible(true); m.invoke(null, c, configuration); } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Runs when a request starts. Dialog-based screens show their dialog. List screens show the
     * central progress bar only while their list is empty, that is, on the first load; later pages
     * change nothing here.
     */
    @Override
    public void onStart() {
        switch (this.b) {
            // The dialog is non-cancelable and shows the loading text, so the user cannot dismiss
            // it before onResult code 1 does.
            case 1:
                DispatchHolder dispatchHolder = (DispatchHolder) c;
                ProgressDialog dialog = (ProgressDialog) dispatchHolder.holder;
                dialog.setMessage(((Activity) dispatchHolder.data).getString(com.zenvovel.ads.R.string.loading));
                dialog.setIndeterminate(false);
                dialog.setCancelable(false);
                dialog.show();
                return;
            // On the first load the empty view and the list are hidden behind the progress bar.
            // The result handler hides the bar again afterwards.
            case 2:
                if (((AlbumsByCatActivity) c).albums.isEmpty()) {
                    ((AlbumsByCatActivity) c).emptyContainer.setVisibility(View.GONE);
                    ((AlbumsByCatActivity) c).recyclerView.setVisibility(View.GONE);
                    ((AlbumsByCatActivity) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                if (((AudioByIDActivity) c).songs.isEmpty()) {
                    ((AudioByIDActivity) c).emptyContainer.setVisibility(View.GONE);
                    ((AudioByIDActivity) c).recyclerView.setVisibility(View.GONE);
                    ((AudioByIDActivity) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 4:
                // Shows the opposite of the stored favorite flag before the server answers.
                // onResult code 4 then sets the stored flag and redraws it.
                Boolean favorite = !((Song) AppConfig.playQueue.get(AppConfig.playPosition)).favorite;
                ((DriveModeActivity) c).updateFavorite(favorite);
                return;
            case 5:
                ((ForgotPasswordActivity) c).loadingDialog.show();
                return;
            case 6:
                ((LauncherActivity) c).progressBar.setVisibility(View.VISIBLE);
                return;
            // Code 7 shows nothing while the main screen's request runs.
            case 7:
                break;
            case 8:
                ((ProfileActivity) c).loadingDialog.show();
                break;
            case 9:
                ((SignInActivity) c).progressDialog.show();
                return;
            case 10:
                ((SignUpActivity) c).loadingDialog.show();
                return;
            case 11:
                ((SuggestionActivity) c).progressDialog.show();
                return;
            case 12:
                ((FeedbackDialog) c).progressDialog.show();
                return;
            case 13:
                if (((AlbumListFragment) c).items.isEmpty()) {
                    ((AlbumListFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((AlbumListFragment) c).recyclerView.setVisibility(View.GONE);
                    ((AlbumListFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 14:
                if (((AlbumsFragment) c).items.isEmpty()) {
                    ((AlbumsFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((AlbumsFragment) c).recyclerView.setVisibility(View.GONE);
                    ((AlbumsFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 15:
                if (((ArtistListFragment) c).items.isEmpty()) {
                    ((ArtistListFragment) c).emptyLayout.setVisibility(View.GONE);
                    ((ArtistListFragment) c).recyclerView.setVisibility(View.GONE);
                    ((ArtistListFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 16:
                if (((CategoryListFragment) c).items.isEmpty()) {
                    ((CategoryListFragment) c).emptyLayout.setVisibility(View.GONE);
                    ((CategoryListFragment) c).recyclerView.setVisibility(View.GONE);
                    ((CategoryListFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 17:
                if (((FavoriteSongsFragment) c).items.isEmpty()) {
                    ((FavoriteSongsFragment) c).emptyLayout.setVisibility(View.GONE);
                    ((FavoriteSongsFragment) c).recyclerView.setVisibility(View.GONE);
                    ((FavoriteSongsFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 18:
                if (((HomeAudioFragment) c).items.isEmpty()) {
                    ((HomeAudioFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((HomeAudioFragment) c).recyclerView.setVisibility(View.GONE);
                    ((HomeAudioFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 19:
                if (((app.audio.PlaylistListFragment) c).items.isEmpty()) {
                    ((app.audio.PlaylistListFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((app.audio.PlaylistListFragment) c).recyclerView.setVisibility(View.GONE);
                    ((app.audio.PlaylistListFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 20:
                if (((TrendingAudioFragment) c).items.isEmpty()) {
                    ((TrendingAudioFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((TrendingAudioFragment) c).recyclerView.setVisibility(View.GONE);
                    ((TrendingAudioFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 21:
                if (((AlbumFragment) c).items.isEmpty()) {
                    ((AlbumFragment) c).emptyView.setVisibility(View.GONE);
                    ((AlbumFragment) c).recyclerView.setVisibility(View.GONE);
                    ((AlbumFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 22:
                if (((ArtistFragment) c).items.isEmpty()) {
                    ((ArtistFragment) c).emptyView.setVisibility(View.GONE);
                    ((ArtistFragment) c).recyclerView.setVisibility(View.GONE);
                    ((ArtistFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 23:
                if (((app.browse.CategoryListFragment) c).items.isEmpty()) {
                    ((app.browse.CategoryListFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((app.browse.CategoryListFragment) c).recyclerView.setVisibility(View.GONE);
                    ((app.browse.CategoryListFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 24:
                if (((PlaylistListFragment) c).items.isEmpty()) {
                    ((PlaylistListFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((PlaylistListFragment) c).recyclerView.setVisibility(View.GONE);
                    ((PlaylistListFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Any code not listed above is taken to be a SongListFragment, which matches the
            // default branch in b.
            default:
                if (((SongListFragment) c).items.isEmpty()) {
                    ((SongListFragment) c).emptyContainer.setVisibility(View.GONE);
                    ((SongListFragment) c).recyclerView.setVisibility(View.GONE);
                    ((SongListFragment) c).progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
