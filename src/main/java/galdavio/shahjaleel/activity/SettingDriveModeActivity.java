/*
 * Drive-mode settings screen with three on/off switches and a blur slider. All of them are stored
 * in the SharedPreferences held by DispatchHolder. In onCreate each control shows its stored
 * value, defaulting to false for the switches and 5 for the blur. Each change is written back with
 * apply().
 */
package galdavio.shahjaleel.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

import utils.ResultKt;

public class SettingDriveModeActivity extends AppCompatActivity {

    /**
     * Its sharedPreferences field is cast to SharedPreferences on every read and write below.
     */
    public DispatchHolder driveSettings;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_drive_mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResultKt.initTheme(this);
        ResultKt.initWindow(this);

        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(com.zenvovel.ads.R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(v -> finish());
        }

        driveSettings = new DispatchHolder(this);

        SwitchButton switchColor = findViewById(R.id.switch_drive_color);
        // The keys are "switch_color_drive", "drive_snow_fall" and "drive_screen". Each listener
        // writes the new state as soon as it is toggled.
        switchColor.setChecked(((SharedPreferences) driveSettings.sharedPreferences).getBoolean("switch_color_drive", false));
        switchColor.setOnCheckedChangeListener((buttonView, isChecked) -> ((SharedPreferences) driveSettings.sharedPreferences).edit().putBoolean("switch_color_drive", isChecked).apply());

        SwitchButton switchSnowFall = findViewById(R.id.switch_drive_snow_fall);
        switchSnowFall.setChecked(((SharedPreferences) driveSettings.sharedPreferences).getBoolean("drive_snow_fall", false));
        switchSnowFall.setOnCheckedChangeListener((buttonView, isChecked) -> ((SharedPreferences) driveSettings.sharedPreferences).edit().putBoolean("drive_snow_fall", isChecked).apply());

        SwitchButton switchDriveScreen = findViewById(R.id.switch_keep_screen);
        switchDriveScreen.setChecked(((SharedPreferences) driveSettings.sharedPreferences).getBoolean("drive_screen", false));
        switchDriveScreen.setOnCheckedChangeListener((buttonView, isChecked) -> ((SharedPreferences) driveSettings.sharedPreferences).edit().putBoolean("drive_screen", isChecked).apply());

        TextView seekBarValue = findViewById(R.id.tv_blur);
        SeekBar seekBar = findViewById(R.id.sb_blur);
        // Blur runs from 0 to 15, and the default is 5 when nothing has been saved.
        seekBar.setMax(15);
        seekBar.setProgress(((SharedPreferences) driveSettings.sharedPreferences).getInt("blur_amount_drive", 5));
        seekBarValue.setText(String.valueOf(((SharedPreferences) driveSettings.sharedPreferences).getInt("blur_amount_drive", 5)));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the thumb on every change, including changes made by code.
                seekBarValue.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The blur value is saved only when the user releases the thumb, so intermediate
            // positions are never stored.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ((SharedPreferences) driveSettings.sharedPreferences).edit().putInt("blur_amount_drive", seekBar.getProgress()).apply();
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true because the up arrow is handled by finishing the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
