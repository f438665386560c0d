/*
 * Receives StartApp native ad results and passes the loaded ads to the song list adapter of the
 * screen that asked for them. The screen index fixed at construction decides what type the untyped
 * host is cast to: 0 is AudioByDBPlaylistActivity, 1 is AudioByIDActivity, 2 to 5 are the albums,
 * favorites, home and trending fragments, and any other value is SongListFragment. The host must
 * match that index, or the cast throws ClassCastException.
 */
package app.listeners;

import galdavio.shahjaleel.activity.AudioByDBPlaylistActivity;
import galdavio.shahjaleel.activity.AudioByIDActivity;

import app.adapters.AudioListAdapter;
import app.audio.AlbumsFragment;
import app.audio.FavoriteSongsFragment;
import app.audio.HomeAudioFragment;
import app.audio.TrendingAudioFragment;
import app.browse.SongListFragment;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class NativeAdForwarder implements AdEventListener {
    /**
     * Selects the host's type in onReceiveAd, so it must agree with the object passed as host.
     */
    public final int screenIndex;
    public final Object host;
    /**
     * The ad request whose results are forwarded. getNativeAds is read from it only in
     * onReceiveAd, after a successful load.
     */
    public final StartAppNativeAd nativeAd;

    public NativeAdForwarder(Object obj, StartAppNativeAd startAppNativeAd, int i) {
        this.screenIndex = i;
        this.host = obj;
        this.nativeAd = startAppNativeAd;
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener
    public final void onFailedToReceiveAd(Ad ad) {
        // The switch has no cases, so a failed load does nothing and each adapter keeps whatever
        // ads it already holds.
        switch (this.screenIndex) {
        }
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.AdEventListener
    public final void onReceiveAd(Ad ad) {
        switch (this.screenIndex) {
            case 0:
                AudioByDBPlaylistActivity audioByDBPlaylistActivity = (AudioByDBPlaylistActivity) this.host;
                AudioListAdapter audioListAdapter = audioByDBPlaylistActivity.adapter;
                // A null adapter means the screen has not built its list yet. In that case the ads
                // are dropped, not kept for later. Every branch below follows the same pattern.
                if (audioListAdapter != null) {
                    audioListAdapter.addStartAppAds(this.nativeAd.getNativeAds());
                    break;
                }
                break;
            case 1:
                AudioByIDActivity audioByIDActivity = (AudioByIDActivity) this.host;
                AudioListAdapter audioListAdapter2 = audioByIDActivity.songAdapter;
                if (audioListAdapter2 != null) {
                    audioListAdapter2.addStartAppAds(this.nativeAd.getNativeAds());
                    break;
                }
                break;
            case 2:
                AlbumsFragment albumsFragment = (AlbumsFragment) this.host;
                AudioListAdapter audioListAdapter3 = albumsFragment.songAdapter;
                if (audioListAdapter3 != null) {
                    audioListAdapter3.addStartAppAds(this.nativeAd.getNativeAds());
                    break;
                }
                break;
            case 3:
                FavoriteSongsFragment favoriteSongsFragment = (FavoriteSongsFragment) this.host;
                AudioListAdapter audioListAdapter4 = favoriteSongsFragment.songAdapter;
                if (audioListAdapter4 != null) {
                    audioListAdapter4.addStartAppAds(this.nativeAd.getNativeAds());
                    break;
                }
                break;
            case 4:
                HomeAudioFragment homeAudioFragment = (HomeAudioFragment) this.host;
                AudioListAdapter audioListAdapter5 = homeAudioFragment.songAdapter;
                if (audioListAdapter5 != null) {
                    audioListAdapter5.addStartAppAds(this.nativeAd.getNativeAds());
                    break;
                }
                break;
            case 5:
                TrendingAudioFragment trendingAudioFragment = (TrendingAudioFragment) this.host;
                AudioListAdapter audioListAdapter6 = trendingAudioFragment.songAdapter;
                if (audioListAdapter6 != null) {
                    audioListAdapter6.addStartAppAds(this.nativeAd.getNativeAds());
                    break;
                }
                break;
            // Any index outside 0 to 5 lands here. A wrong index therefore throws
            // ClassCastException unless the host really is a SongListFragment.
            default:
                SongListFragment songListFragment = (SongListFragment) this.host;
                AudioListAdapter audioListAdapter7 = songListFragment.songAdapter;
                if (audioListAdapter7 != null) {
                    audioListAdapter7.addStartAppAds(this.nativeAd.getNativeAds());
                    break;
                }
                break;
        }
    }

    private final void onAdClicked(Ad ad) {
    }

    private final void onAdHidden(Ad ad) {
    }

    private final void onAdDisplayed(Ad ad) {
    }

    private final void onAdImpression(Ad ad) {
    }

    private final void onAdClosed(Ad ad) {
    }

    private final void onAdExpired(Ad ad) {
    }

    private final void onAdStateChanged(Ad ad) {
    }
}
