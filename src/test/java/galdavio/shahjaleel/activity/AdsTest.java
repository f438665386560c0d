/*
 * Drives the ad path end to end under Robolectric against the local backend. run rewrites the
 * served config to turn ads on for one network, then starts the main screen so its config load
 * fills AppConfig and preloads an interstitial. It then opens a category screen with a fake
 * interstitial that records each call, and checks the banner type, the ready/shown/next call order
 * on a row tap, that the album still opens, and the app-open ad state. The subscribed case runs
 * the same steps and expects no ad objects and no calls.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdComponentFactory;
import app.ads.AdState;
import app.ads.AdStorage;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.galdavio.shahjaleel.R;
import com.google.gson.JsonObject;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Ads on in the config: the configured network is asked for each ad and, after a shown interstitial, for the next; the app goes on; a subscriber is asked for none. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends BackendTest {
    /**
     * Runs after each test, even one that failed; the AppConfig fields are static and outlive the
     * test, so without this reset the next test in the process would see ads on and this test's
     * network.
     */
    @After
    public void adsOff() {
        AppConfig.adStatus = AppConfig.interstitial = AppConfig.openAdsEnabled = false;
        AppConfig.adNetwork = "admob";
    }

    @Test
    public void theConfiguredNetworkIsAskedForEachAdAndTheContentStillShows() throws Exception {
        // Both networks share one test: each run clears the static ad objects and
        // AppConfig.adNetwork first, so the second run starts as bare as the first.
        run("applovin", false);
        run("startapp", false);
    }

    @Test
    public void aSubscriberIsAskedForNoAd() throws Exception {
        // Records a monthly purchase before the main screen loads, so the app treats the user as
        // subscribed for the rest of this test and run expects every ad check to come out empty.
        new transaction.DispatchHolder(RuntimeEnvironment.getApplication(), 0).submitTransaction("1", "Monthly", "4.99", "1", "");
        run("applovin", true);
    }

    /**
     * network is the ad_network config value ("applovin" or "startapp"); subscribed flips every ad
     * expectation below.
     */
    void run(String network, boolean subscribed) throws Exception {
        JsonObject config = server.data.getAsJsonObject("config");
        // The server hands config values out as JSON strings, so each flag is the string "true".
        for (String flag : new String[]{"ad_status", "interstitial", "banner_details", "open_start"}) config.addProperty(flag, "true");
        config.addProperty("ad_network", network);
        // Ids are built from the network name so the assertion below can tell which field got
        // which value, e.g. "applovin" gives "applovin-banner".
        config.addProperty("pub_id", network + "-app");
        config.addProperty("banner_id", network + "-banner");
        config.addProperty("inter_id", network + "-inter");
        // Clearing these makes the later non-null checks prove that this run's config load created
        // the objects, not an earlier run.
        AdStorage.maxInterstitialAd = null;
        AdComponentFactory.startAppAd = null;
        AppConfig.adNetwork = "";
        boolean applovin = network.equals("applovin");

        // The main screen's config load sets the network's fields and preloads its interstitial.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle gives up after about ten seconds without failing; if the network never arrives,
        // the assertions below fail instead.
        settle(() -> network.equals(AppConfig.adNetwork));
        // The sleep and extra idle let work posted after the network is set, such as the
        // interstitial preload, reach the main looper and run.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // Each network fills a different field, so AppLovin is checked by its banner id and
        // StartApp by its publisher id: for "startapp" the expected value is "startapp-app".
        assertEquals(network + (applovin ? "-banner" : "-app"), applovin ? AppConfig.applovinBannerId : AppConfig.startappPubId);
        assertTrue(AppConfig.bannerDetails && AppConfig.interstitial && AppConfig.openAdsEnabled);
        assertEquals(!subscribed, (applovin ? AdStorage.maxInterstitialAd : AdComponentFactory.startAppAd) != null);

        // A category's screen: the network's banner above the albums, which show though nothing fills.
        StringBuilder asked = new StringBuilder();
        // The fake replaces the preloaded interstitial: it records each call in asked and, inside
        // showAd, calls the close callback at once, as if the user closed the ad, so the code
        // waiting on the close runs within the tap.
        if (applovin) AdStorage.maxInterstitialAd = new MaxInterstitialAd("", main) {
            MaxAdListener close;
            public void setListener(MaxAdListener listener) { close = listener; }
            public boolean isReady() { asked.append("ready,"); return true; }
            public void showAd() { asked.append("shown,"); close.onAdHidden(null); }
            public void loadAd() { asked.append("next"); }
        };
        else AdComponentFactory.startAppAd = new StartAppAd(main) {
            public boolean isReady() { asked.append("ready,"); return true; }
            public boolean showAd(AdDisplayListener close) { asked.append("shown,"); close.adHidden(this); return true; }
            public void loadAd() { asked.append("next"); }
        };
        AlbumsByCatActivity albums = Robolectric.buildActivity(AlbumsByCatActivity.class, BrowseTest.open(R.string.categories, "1", "Chill")).setup().get();
        assertTrue(awaitList(albums.getWindow().getDecorView(), R.id.rv).contains("First Steps"));
        // One child, the network's banner view, when not subscribed; none for a subscriber.
        assertEquals(subscribed ? 0 : 1, albums.adLayout.getChildCount());
        assertTrue(subscribed || (applovin ? MaxAdView.class : Banner.class).isInstance(albums.adLayout.getChildAt(0)));

        // A click shows the preloaded interstitial; once it closes the network is asked for the next one and the album opens.
        BrowseTest.tap(albums.recyclerView, albums.recyclerView.getChildAt(0));
        // Order matters: isReady, then showAd, and loadAd only after the close callback; a
        // subscriber triggers no call at all.
        assertEquals(subscribed ? "" : "ready,shown,next", asked.toString());
        assertEquals(AudioByIDActivity.class.getName(), shadowOf(albums).getNextStartedActivity().getComponent().getClassName());

        // The open ad on the launch path: asked for, loads nothing, and the screen stays.
        MyApplication app = (MyApplication) albums.getApplication();
        // Exercises the launch-path open ad on the category screen; the idle runs whatever it
        // posts.
        app.showAdIfNeeded(albums);
        ShadowLooper.idleMainLooper();
        AdState state = app.getAppState();
        // The open-ad object exists unless subscribed, but since nothing fills it, loading has
        // ended, no ad is available and the screen is not finishing.
        assertEquals(!subscribed, (applovin ? state.applovinMaxAppOpenAd : state.startAppAd) != null);
        assertFalse(state.loading || state.appOpenAdIsAvailable() || albums.isFinishing());
    }
}
