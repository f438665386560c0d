package app.ads;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdStateTest {

    @Test
    public void eachConfiguredNetworkLoadsNoOpenAdAndTheScreenGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String network : new String[]{"admob", "meta", "zenvovel", "startapp", "applovin"}) {
            AppConfig.adNetwork = network;
            AdState state = new AdState();
            state.context = activity.getApplicationContext();
            state.showAdIfAvailable(activity);
            ShadowLooper.idleMainLooper();
            assertFalse(network, state.loading);
            assertFalse(network, state.appOpenAdIsAvailable());
            state.showAdIfAvailable(activity);
            assertFalse(network, state.showingAds || activity.isFinishing());
        }
        AppConfig.adNetwork = "admob";
    }
}
