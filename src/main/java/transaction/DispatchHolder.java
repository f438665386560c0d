/*
 * Writes a purchase into the "setting_app" preferences as one edit, two flags plus five plan
 * fields. apply saves asynchronously and does not report failure.
 */
package transaction;

import android.content.Context;

/**
 * Records a confirmed subscription purchase: the plan and user are stored with it and the app
 * counts as subscribed, with ads off, from then on (the "isSubscribed" and "isAds" settings the ad
 * checks read).
 */
public final class DispatchHolder {
    public final Context context;
    public final int kind;

    public DispatchHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void submitTransaction(String planId, String planName, String planPrice, String userId, String note) {
        // A single editor keeps the flags and plan details together; calling again overwrites the
        // previous plan's values.
        context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit().putBoolean("isSubscribed", true).putBoolean("isAds", false)
                .putString("plan_id", planId).putString("plan_name", planName).putString("plan_price", planPrice)
                .putString("plan_user", userId).putString("plan_note", note).apply();
    }
}
