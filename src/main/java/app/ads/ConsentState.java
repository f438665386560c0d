/*
 * Holds the activity and consent info shared by the consent listeners.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class ConsentState {
    public Activity activity;
    public ConsentInformation consentInfo;
}
