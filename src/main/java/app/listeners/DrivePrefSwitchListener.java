/*
 * Saves a drive-mode switch's checked state as a boolean preference through the activity's
 * driveSettings editor. The type picks the key: 0 is switch_color_drive, 1 is drive_snow_fall, and
 * any other value is drive_screen.
 */
package app.listeners;

import android.content.SharedPreferences;

import galdavio.shahjaleel.activity.SettingDriveModeActivity;

import app.prefs.DispatchHolder;

public final class DrivePrefSwitchListener implements androidx.nemosofts.view.OnCheckedChangeListener {

    public final int type;
    public final SettingDriveModeActivity activity;

    public DrivePrefSwitchListener(SettingDriveModeActivity settingDriveModeActivity, int i) {
        this.type = i;
        this.activity = settingDriveModeActivity;
    }

    @Override
    public void onCheckedChanged(boolean z) {
        // Each toggle is written and applied at once, so there is no separate save step and the
        // last toggle wins.
        switch (type) {
            case 0:
                DispatchHolder dialogHolder = activity.driveSettings;
                // The getClass() result is unused. It throws NullPointerException here if
                // driveSettings is null, before the editor is touched.
                dialogHolder.getClass();
                ((SharedPreferences.Editor) dialogHolder.editor).putBoolean("switch_color_drive", z);
                ((SharedPreferences.Editor) dialogHolder.editor).apply();
                return;
            case 1:
                DispatchHolder dialogHolder2 = activity.driveSettings;
                dialogHolder2.getClass();
                ((SharedPreferences.Editor) dialogHolder2.editor).putBoolean("drive_snow_fall", z);
                ((SharedPreferences.Editor) dialogHolder2.editor).apply();
                return;
            default:
                DispatchHolder dialogHolder3 = activity.driveSettings;
                dialogHolder3.getClass();
                ((SharedPreferences.Editor) dialogHolder3.editor).putBoolean("drive_screen", z);
                ((SharedPreferences.Editor) dialogHolder3.editor).apply();
        }
    }
}
