/*
 * Drives a blur-strength SeekBar on one of two settings screens. The label mirrors the progress
 * while dragging, and the value is saved only when the user lets go. Type 0 expects a
 * SettingDriveModeActivity and saves to the drive settings. Every other type expects a
 * SettingNowPlayingActivity.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import galdavio.shahjaleel.activity.SettingDriveModeActivity;
import galdavio.shahjaleel.activity.SettingNowPlayingActivity;

import config.AppConfig;

public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    public final AppCompatActivity activity;
    public final TextView label;

    public BlurSeekBarListener(AppCompatActivity appCompatActivity, TextView textView, int i) {
        this.type = i;
        this.activity = appCompatActivity;
        this.label = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both branches do the same thing, so the label tracks every progress step, including
        // changes not made by the user.
        switch (type) {
            case 0:
                label.setText(String.valueOf(progress));
                break;
            default:
                label.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
            default:
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (type) {
            case 0:
                // Casting activity to SettingDriveModeActivity throws ClassCastException if type 0
                // is used with another screen.
                int simpleProgress = seekBar.getProgress();

                SharedPreferences.Editor editor = (SharedPreferences.Editor) ((SettingDriveModeActivity) activity).driveSettings.editor;
                editor.putInt("blur_amount_drive", simpleProgress);
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                editor.apply();
                label.setText(String.valueOf(simpleProgress));

                break;
            default:
                int simpleProgress1 = seekBar.getProgress();

                SharedPreferences.Editor editor1 = (SharedPreferences.Editor) ((SettingNowPlayingActivity) activity).sharedPref.editor;
                // This is the key BlurBackgroundCallback reads, with 50 as its default there.
                editor1.putInt("blur_amount", simpleProgress1);
                editor1.apply();
                label.setText(String.valueOf(simpleProgress1));
                // Only this branch raises the AppConfig flag; the drive branch leaves it
                // untouched.
                AppConfig.settingsChanged = true;
                break;
        }
    }
}
