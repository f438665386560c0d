/*
 * Forwards each SharedPreferences change notification, with the preferences and the changed key,
 * to PreferencesHelper.onPreferenceChanged.
 */
package com.zenvovel.ads;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferencesHelper.onPreferenceChanged(sharedPreferences, str);
    }
}
