/*
 * One class serves three buttons. The mode fixed at construction picks the branch on every click,
 * and each branch acts only on the activity passed in.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galdavio.shahjaleel.R;

import galdavio.shahjaleel.activity.BillingSubscribeActivity;
import galdavio.shahjaleel.activity.WebActivity;

/**
 * Clicks on the subscription list screen, by mode: 0 back, 1 the terms page, 2 retry loading the
 * plans.
 */
public final class BillingClickListener implements View.OnClickListener {
    public final BillingSubscribeActivity activity;
    public final int mode;

    public BillingClickListener(BillingSubscribeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            activity.finish();
        } else if (mode == 1) {
            Intent intent = new Intent(activity, WebActivity.class);
            // The terms page opens in WebActivity, with the page title taken from string
            // resources; no options bundle is passed.
            intent.putExtra("web_url", "https://app-site.example/media/terms.php");
            intent.putExtra("page_title", activity.getString(R.string.terms_and_conditions));
            ContextCompat.startActivity(activity, intent, null);
        } else {
            activity.loadPlans();
        }
    }
}
