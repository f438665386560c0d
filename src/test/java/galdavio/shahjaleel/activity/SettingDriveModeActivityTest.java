/*
 * Checks the drive-mode settings screen. A freshly built screen must still show its switches and
 * blur level, and DriveModeActivity must then keep the screen on and take its title from the
 * queued song.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.models.Song;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingDriveModeActivityTest {

    @Test
    public void driveSettingsPersistAndTheDriveScreenKeepsTheScreenOn() {
        SettingDriveModeActivity settings = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        ((CompoundButton) settings.findViewById(R.id.switch_keep_screen)).setChecked(true);
        ((CompoundButton) settings.findViewById(R.id.switch_drive_snow_fall)).setChecked(true);
        SeekBar blur = settings.findViewById(R.id.sb_blur);
        blur.setProgress(9);
        // setProgress does not call onStopTrackingTouch, so the test calls it as a lifted finger
        // would. The reopened screen expects the 9 to have been kept.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        ShadowLooper.idleMainLooper();

        SettingDriveModeActivity reopened = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_keep_screen)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_drive_snow_fall)).isChecked());
        // The colour switch, never touched, must stay off.
        assertEquals(false, ((CompoundButton) reopened.findViewById(R.id.switch_drive_color)).isChecked());
        // The label and the bar must both show the stored level.
        assertEquals("9", ((TextView) reopened.findViewById(R.id.tv_blur)).getText().toString());
        assertEquals(9, ((SeekBar) reopened.findViewById(R.id.sb_blur)).getProgress());

        // The drive screen shows the song at playPosition, so the queue holds one song at index 0.
        AppConfig.playQueue.clear();
        AppConfig.playQueue.add(new Song("1", "Ann", "u", "", "", "", "Road Song", "", "", "0", "0", "0", false));
        AppConfig.playPosition = 0;
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // as Android starts the manifest's providers
        DriveModeActivity drive = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        // FLAG_KEEP_SCREEN_ON is one bit of the window flags, and the keep-screen switch turned it
        // on.
        assertTrue((drive.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("Road Song", drive.titleText.getText().toString());
        // The static queue is emptied so later tests don't see this song.
        AppConfig.playQueue.clear();
    }
}
