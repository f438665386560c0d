/*
 * Click handler for one entry of the About Us screen. The option index fixed at construction picks
 * a localized label from the activity's resources, and onClick hands that label to the shared
 * AdapterClickListener through performClick. The first argument to performClick is always 0, so
 * only the label tells the helper which entry was tapped.
 */
package app.listeners;

import android.view.View;

import galdavio.shahjaleel.activity.AboutUsActivity;

import app.database.AdapterClickListener;

import com.galdavio.shahjaleel.R;

public final class AboutUsClickListener implements View.OnClickListener {

    public final AboutUsActivity aboutActivity;
    public final AdapterClickListener actionHelper;
    public final int optionIndex;

    public AboutUsClickListener(AboutUsActivity aboutActivity, AdapterClickListener actionHelper, int optionIndex) {
        this.optionIndex = optionIndex;
        this.aboutActivity = aboutActivity;
        this.actionHelper = actionHelper;
    }

    @Override
    public final void onClick(View v) {
        AboutUsActivity activity = aboutActivity;
        AdapterClickListener actionHelper = this.actionHelper;

        // Indices 0 to 4 map to share, rate the app, website, contact and email. Any other value,
        // negative ones included, falls through to more apps.
        switch (optionIndex) {
            case 0:
                actionHelper.performClick(0, activity.getResources().getString(R.string.share));
                break;
            case 1:
                actionHelper.performClick(0, activity.getResources().getString(R.string.rate_the_app));
                break;
            case 2:
                actionHelper.performClick(0, activity.getResources().getString(R.string.website));
                break;
            case 3:
                actionHelper.performClick(0, activity.getResources().getString(R.string.contact));
                break;
            case 4:
                actionHelper.performClick(0, activity.getResources().getString(R.string.email));
                break;
            default:
                actionHelper.performClick(0, activity.getResources().getString(R.string.more_apps));
                break;
        }
    }

}
