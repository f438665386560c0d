/*
 * Starts banner (a), interstitial (b) and rewarded (c) ad loads for one of three back ends, fixed
 * by mode. Each call casts the shared adObject to the type its mode expects. It then wraps the
 * context, ad unit, that config and adapterListener into an ad object, attaches a listener that
 * forwards to the caller's handler, and posts the load to the main thread through FileUtils. The
 * call returns before anything loads, and adObject must hold the matching type before any call.
 */
package unity.scar.loader;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.app.t0_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.e_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import listeners.AdListener;

import app.util.FileUtils;

import adapter.BannerAd;
import adapter.BannerListener;
import adapter.Extractor;
import adapter.ProgressViewHolder;
import adapter.InterstitialLoadListener;

import adconfig.AdConfig;

import streams2.TaskRunnable;

import app.dispatch2.Dispatcher;

import adunits.AdRequest;
import adunits.AdUnit;

import nativeconfig.NativeConfig;

import java.util.concurrent.ConcurrentHashMap;

public final class ScarAdLoader implements e_2 {
    /**
     * 0 means adObject is an AdConfig, 1 means a Dispatcher whose target maps placement ids to
     * QueryInfo, and any other value means a NativeConfig.
     */
    public final int mode;
    public final ConcurrentHashMap loadInterstitial;
    public final c_2 adapterListener;
    /**
     * Starts null and is assigned by callers after construction; every load reads and casts it, so
     * a type that does not match mode throws ClassCastException.
     */
    public Object adObject;
    public AdRequest adRequest;
    public AdListener listener;

    public ScarAdLoader(c_2 adapterListener, int mode) {
        this.mode = mode;
        this.loadInterstitial = new ConcurrentHashMap();
        this.adapterListener = adapterListener;
    }

    @Override
    public final void a(Context context, RelativeLayout bannerContainer, AdUnit landingAdUnit, int adWidth, int adHeight, ScarBannerAdHandler scarBannerAdHandler) {
        // Each branch sets the container, size, AdView and listener before posting, so the posted
        // task sees a fully configured banner.
        switch (this.mode) {
            case 0:
                AdConfig adConfig = (AdConfig) this.adObject;
                c_2 configListener = this.adapterListener;
                BannerAd bannerAd = new BannerAd(context, landingAdUnit, adConfig, configListener, 0);
                bannerAd.view = bannerContainer;
                bannerAd.width = adWidth;
                bannerAd.height = adHeight;
                bannerAd.setup = new AdView(context);
                bannerAd.listener = new BannerListener(scarBannerAdHandler, bannerAd);
                // Returns right away; the banner is set up later on the main thread, where Android
                // view work must happen.
                FileUtils.postOnMainThread(new t0_2(bannerAd, 7));
                return;
            case 1:
                String str = landingAdUnit.placementId;
                // Looks up the QueryInfo prepared for this placement. An absent id yields null,
                // which is handed to the ad as is, and a null placementId throws because
                // ConcurrentHashMap rejects null keys.
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((Dispatcher) this.adObject).target).get(str);
                c_2 queryListener = this.adapterListener;
                queryads.BannerAd bannerAd2 = new queryads.BannerAd(context, landingAdUnit, queryInfo, queryListener);
                bannerAd2.view = bannerContainer;
                bannerAd2.width = adWidth;
                bannerAd2.height = adHeight;
                bannerAd2.adView = new AdView(context);
                bannerAd2.listener = new queryads.BannerListener(scarBannerAdHandler, bannerAd2);
                FileUtils.postOnMainThread(new TaskRunnable(bannerAd2, 19));
                return;
            default:
                // Any mode other than 0 or 1 lands here and uses a NativeConfig.
                NativeConfig nativeConfig = (NativeConfig) this.adObject;
                c_2 nativeListener = this.adapterListener;
                configads.BannerAd bannerAd3 = new configads.BannerAd(context, landingAdUnit, nativeConfig, nativeListener, 1);
                bannerAd3.view = bannerContainer;
                bannerAd3.width = adWidth;
                bannerAd3.height = adHeight;
                bannerAd3.adView = new AdView(context);
                bannerAd3.listener = new configads.BannerListener(scarBannerAdHandler, bannerAd3);
                FileUtils.postOnMainThread(new TaskRunnable(bannerAd3, 21));
                return;
        }
    }

    @Override
    public final void b(Context context, AdUnit handshakeAdUnit, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // Interstitial loads use the same three-way split; the listener is attached before
        // LoadTask is queued, so load results can reach scarInterstitialAdHandler.
        switch (this.mode) {
            case 0:
                AdConfig adConfig = (AdConfig) this.adObject;
                c_2 configListener = this.adapterListener;
                ProgressViewHolder progressViewHolder = new ProgressViewHolder(context, handshakeAdUnit, adConfig, configListener, 0);
                progressViewHolder.listener = new InterstitialLoadListener(scarInterstitialAdHandler, progressViewHolder);
                // LoadTask gets this loader, the holder and the ad unit. Its first argument
                // differs per back end and per call (0, 21 and 26 here; 1, 22 and 27 in c), so
                // keep each pairing when editing.
                FileUtils.postOnMainThread(new LoadTask(0, this, progressViewHolder, handshakeAdUnit));
                return;
            case 1:
                String str = handshakeAdUnit.placementId;
                // Same placement-id lookup as the banner path, with the same null behaviour.
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((Dispatcher) this.adObject).target).get(str);
                c_2 queryListener = this.adapterListener;
                queryads.InterstitialAd interstitialAd = new queryads.InterstitialAd(context, handshakeAdUnit, queryInfo, queryListener, 0);
                interstitialAd.listener = new queryads.InterstitialListener(scarInterstitialAdHandler, interstitialAd);
                FileUtils.postOnMainThread(new LoadTask(21, this, interstitialAd, handshakeAdUnit));
                return;
            default:
                NativeConfig nativeConfig = (NativeConfig) this.adObject;
                c_2 nativeListener = this.adapterListener;
                configads.InterstitialAd interstitialAd2 = new configads.InterstitialAd(context, handshakeAdUnit, nativeConfig, nativeListener, 0);
                interstitialAd2.listener = new configads.InterstitialListener(scarInterstitialAdHandler, interstitialAd2);
                FileUtils.postOnMainThread(new LoadTask(26, this, interstitialAd2, handshakeAdUnit));
                return;
        }
    }

    @Override
    public final void c(Context context, AdUnit adUnit, ScarRewardedAdHandler scarRewardedAdHandler) {
        // Rewarded loads reuse the holder and ad classes from b, changing only the final
        // constructor argument from 0 to 1 and attaching rewarded listeners instead.
        switch (this.mode) {
            case 0:
                AdConfig adConfig = (AdConfig) this.adObject;
                c_2 configListener = this.adapterListener;
                ProgressViewHolder progressViewHolder = new ProgressViewHolder(context, adUnit, adConfig, configListener, 1);
                // Extractor is the mode-0 rewarded listener, paired with the holder so that
                // callbacks reach scarRewardedAdHandler.
                progressViewHolder.listener = new Extractor(scarRewardedAdHandler, progressViewHolder);
                FileUtils.postOnMainThread(new LoadTask(1, this, progressViewHolder, adUnit));
                return;
            case 1:
                String str = adUnit.placementId;
                // Mode 1 again resolves QueryInfo by placement id, and the same InterstitialAd
                // class serves the rewarded format.
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((Dispatcher) this.adObject).target).get(str);
                c_2 queryListener = this.adapterListener;
                queryads.InterstitialAd interstitialAd = new queryads.InterstitialAd(context, adUnit, queryInfo, queryListener, 1);
                interstitialAd.listener = new queryads.RewardedListener(scarRewardedAdHandler, interstitialAd);
                FileUtils.postOnMainThread(new LoadTask(22, this, interstitialAd, adUnit));
                return;
            default:
                // The default branch mirrors the one in b but attaches configads.RewardedListener.
                NativeConfig nativeConfig = (NativeConfig) this.adObject;
                c_2 nativeListener = this.adapterListener;
                configads.InterstitialAd interstitialAd2 = new configads.InterstitialAd(context, adUnit, nativeConfig, nativeListener, 1);
                interstitialAd2.listener = new configads.RewardedListener(scarRewardedAdHandler, interstitialAd2);
                FileUtils.postOnMainThread(new LoadTask(27, this, interstitialAd2, adUnit));
                return;
        }
    }
}
