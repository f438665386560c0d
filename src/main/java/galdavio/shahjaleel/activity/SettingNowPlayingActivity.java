/*
 * Shows the now-playing settings and writes each change back through a listener tied to this
 * activity's DispatchHolder. onCreate reads the saved values first, sets each control from them,
 * and only then attaches that control's listener. The close row, the player layout row and the
 * text size row share SettingsDialogClickListener in modes 0, 1 and 2. The two switches share
 * SettingSwitchListener in modes 0 and 1.
 */
package galdavio.shahjaleel.activity;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import app.listeners.BlurSeekBarListener;
import app.listeners.SettingSwitchListener;
import app.listeners.SettingsDialogClickListener;
import app.prefs.DispatchHolder;

import com.galdavio.shahjaleel.R;

/**
 * Now-playing settings: the volume bar and snow-fall switches, the background blur, the player
 * layout and the text size, each saved to the holder's preferences by its listener.
 */
public class SettingNowPlayingActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public DispatchHolder sharedPref;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_now_playing;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new DispatchHolder(this);

        findViewById(R.id.iv_close_setting).setOnClickListener(new SettingsDialogClickListener(this, 0));
        findViewById(R.id.ll_playing_screen).setOnClickListener(new SettingsDialogClickListener(this, 1));
        findViewById(R.id.ll_text_size).setOnClickListener(new SettingsDialogClickListener(this, 2));

        SwitchButton switchVolume = findViewById(R.id.switch_volume);
        // With nothing saved, the volume bar defaults to on and snow fall to off. setChecked runs
        // before the listener is attached, so restoring a value is not written back as a change.
        switchVolume.setChecked(sharedPref.sharedPreferences.getBoolean("switch_volume", true));
        switchVolume.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
        SwitchButton switchSnowFall = findViewById(R.id.switch_snow_fall);
        switchSnowFall.setChecked(sharedPref.sharedPreferences.getBoolean("switch_snow_fall", false));
        switchSnowFall.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));

        // The player reads "blur_amount" with 50 as its default (BlurBackgroundCallback).
        TextView blurValue = findViewById(R.id.tv_blur);
        SeekBar blur = findViewById(R.id.sb_blur);
        // The range is 0 to 100. The label is set from getProgress, so a stored value outside the
        // range shows clamped; for example, 150 shows as 100. The listener is attached last, so
        // this restore does not reach it.
        blur.setMax(100);
        blur.setProgress(sharedPref.sharedPreferences.getInt("blur_amount", 50));
        blurValue.setText(String.valueOf(blur.getProgress()));
        blur.setOnSeekBarChangeListener(new BlurSeekBarListener(this, blurValue, 1));
    }
}
