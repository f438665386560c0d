package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdavio.shahjaleel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingConnectorActivityTest {

    @Test
    public void anUnpaidStoreLeavesThePlanUnboughtAndTheAppFree() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillingConnectorActivity.class)
                .putExtra("sku", "plan_monthly").putExtra("key", "MIIBIjAN");
        BillingConnectorActivity activity = Robolectric.buildActivity(BillingConnectorActivity.class, intent).setup().get();
        assertEquals("plan_monthly", ((TextView) activity.findViewById(R.id.tv_billing_product)).getText().toString());

        activity.purchaseView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.purchaseView.getVisibility());
        assertFalse(activity.purchaseCompleted || activity.purchaseRestored);
        assertFalse(activity.isFinishing());
    }
}
