/*
 * Saves a now-playing switch on SettingNowPlayingActivity to shared preferences each time it
 * toggles. Code 0 writes switch_volume and any other code writes switch_snow_fall, each with the
 * new checked state.
 */
package app.listeners;

import android.content.SharedPreferences;

import androidx.nemosofts.view.OnCheckedChangeListener;

import galdavio.shahjaleel.activity.SettingNowPlayingActivity;

import config.AppConfig;

public final class SettingSwitchListener implements OnCheckedChangeListener {
    public final int settingType;
    public final SettingNowPlayingActivity activity;

    public SettingSwitchListener(SettingNowPlayingActivity settingNowPlayingActivity, int i) {
        this.settingType = i;
        this.activity = settingNowPlayingActivity;
    }

    @Override // androidx.nemosofts.view.OnCheckedChangeListener
    public final void onCheckedChanged(boolean z) {
        switch (this.settingType) {
            case 0:
                SettingNowPlayingActivity settingNowPlayingActivity = this.activity;
                // The preference holder's editor field is untyped, so it is cast back to
                // SharedPreferences.Editor. apply updates the in-memory preferences at once and
                // writes to disk in the background.
                SharedPreferences.Editor edit = (SharedPreferences.Editor) settingNowPlayingActivity.sharedPref.editor;
                edit.putBoolean("switch_volume", z);
                edit.apply();
                // Raises the shared AppConfig.settingsChanged flag after each saved change.
                AppConfig.settingsChanged = true;
                return;
            default:
                SettingNowPlayingActivity settingNowPlayingActivity2 = this.activity;
                SharedPreferences.Editor edit2 = (SharedPreferences.Editor) settingNowPlayingActivity2.sharedPref.editor;
                edit2.putBoolean("switch_snow_fall", z);
                edit2.apply();
                AppConfig.settingsChanged = true;
                return;
        }
    }
}
