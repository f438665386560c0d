/*
 * Checks that a confirmed subscription purchase turns ads off. The test opens the purchase screen
 * for one plan and confirms ads are on. It then builds ProductDetails through its private JSON
 * constructor and a Purchase from JSON, and runs a DispatchTask with the screen's billing manager,
 * the step the billing client's callback would drive. It expects the screen to flag the purchase
 * restored, the "setting_app" preferences to hold isSubscribed, and isAdEnabled to return false.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galdavio.shahjaleel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, and no server is started, since the purchase path
 * needs neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingConnectorActivityTest {

    @Test
    public void aConfirmedPurchaseOfThePlanMarksTheAppSubscribedWithAdsOff() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillingConnectorActivity.class).putExtra("sku", "plan_monthly");
        BillingConnectorActivity activity = Robolectric.buildActivity(BillingConnectorActivity.class, intent).setup().get();
        assertEquals("plan_monthly", ((TextView) activity.findViewById(R.id.tv_billing_product)).getText().toString());
        // Ads are forced on so the later false can only come from the subscription.
        config.AppConfig.adStatus = true;
        assertTrue(app.database.AdapterClickListener.isAdEnabled(activity, ""));

        // The test's own call hands the app a confirmed purchase, as the billing client would.
        java.lang.reflect.Constructor<com.android.billingclient.api.ProductDetails> details =
                com.android.billingclient.api.ProductDetails.class.getDeclaredConstructor(String.class);
        // ProductDetails has no public constructor; reflection builds one from the same JSON shape
        // the billing library parses.
        details.setAccessible(true);
        product.ProductHolder plan = new product.ProductHolder(2, details.newInstance(
                "{\"productId\":\"plan_monthly\",\"type\":\"subs\",\"title\":\"Monthly\",\"name\":\"Monthly\",\"description\":\"\"}"));
        com.android.billingclient.api.Purchase purchase = new com.android.billingclient.api.Purchase(
                "{\"productId\":\"plan_monthly\",\"purchaseToken\":\"t\",\"acknowledged\":true}", "");
        // run executes on the test thread, so its effects are visible below without idling the
        // looper.
        new app.dispatch.DispatchTask(1, activity.billingManager, new product.PurchaseHolder(plan, purchase)).run();

        assertTrue(activity.purchaseRestored);
        assertTrue(activity.getSharedPreferences("setting_app", 0).getBoolean("isSubscribed", false));
        assertFalse(app.database.AdapterClickListener.isAdEnabled(activity, ""));
        // Restores the static flag for later tests.
        config.AppConfig.adStatus = false;
    }
}
