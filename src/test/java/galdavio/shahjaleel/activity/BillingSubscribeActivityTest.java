/*
 * Tests the plan screen against the local server. The plans load into planList, and a row shows
 * name, period, price and currency. The terms link starts a web screen, and proceed starts nothing
 * until a plan is chosen, after which it starts the purchase screen with that plan's sku. A second
 * test points the server URL at a dead port so the first load fails, then restores it and taps
 * retry to see the list replace the error view.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.galdavio.shahjaleel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A plain Application replaces the app's own; the server still comes from BackendTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingSubscribeActivityTest extends BackendTest {
    @Test
    public void listsThePlansFromTheServerAndAChosenPlanGoesToThePurchaseScreen() throws Exception {
        BillingSubscribeActivity activity = Robolectric.buildActivity(BillingSubscribeActivity.class).setup().get();
        // The same poll as settle, but on the adapter being set, about ten seconds at most.
        for (int i = 0; i < 400 && activity.planList.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // measure(0, 0) is unspecified in both directions; the layout to 1000 by 1000 makes the
        // list create child views so getChildAt returns rows.
        activity.planList.measure(0, 0);
        activity.planList.layout(0, 0, 1000, 1000);
        assertEquals(2, activity.planList.getAdapter().getItemCount());
        View first = activity.planList.getChildAt(0);
        // The four views are joined with spaces, so the first plan must read "Monthly", "1 Month",
        // "1.99" and "USD".
        assertEquals("Monthly 1 Month 1.99 USD", ((TextView) first.findViewById(R.id.textPackName)).getText() + " " + ((TextView) first.findViewById(R.id.textDay)).getText()
                + " " + ((TextView) first.findViewById(R.id.textPrice)).getText() + " " + ((TextView) first.findViewById(R.id.textCurrency)).getText());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        activity.findViewById(R.id.tv_terms).performClick();
        assertEquals("https://app-site.example/media/terms.php", shadowOf(activity).getNextStartedActivity().getStringExtra("web_url"));

        // A chosen plan goes on to the purchase screen.
        activity.proceedButton.performClick();
        // No plan is chosen yet, so proceed starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.planList.getChildAt(1).performClick();
        // Laid out again so the rows rebound after the click show the new checked state.
        activity.planList.measure(0, 0);
        activity.planList.layout(0, 0, 1000, 1000);
        assertTrue(((android.widget.RadioButton) activity.planList.getChildAt(1).findViewById(R.id.radioButton)).isChecked());
        activity.proceedButton.performClick();
        android.content.Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingConnectorActivity.class.getName(), buy.getComponent().getClassName());
        // The sku of the second row, the plan just chosen.
        assertEquals("plan_yearly", buy.getStringExtra("sku"));
    }

    @Test
    public void retryAfterAServerErrorShowsThePlans() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the request fails and the screen
        // shows its server error.
        config.AppConfig.serverUrl = "http://127.0.0.1:1/";
        BillingSubscribeActivity activity = Robolectric.buildActivity(BillingSubscribeActivity.class).setup().get();
        await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_server), ((TextView) activity.emptyView.findViewById(R.id.tv_empty_msg)).getText().toString());
        // Restored before the retry tap so that the reload reaches the running server.
        config.AppConfig.serverUrl = server.url() + "/";
        activity.emptyView.findViewById(R.id.ll_empty_try).performClick();
        await(() -> activity.planList.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.planList.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }
}
