// Stand-in for the com.zenvovel.ads SDK's preference-change handler: nothing here reacts to a change.
package com.zenvovel.ads;

import android.content.SharedPreferences;

final class PreferencesHelper {
    static void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {}
}
