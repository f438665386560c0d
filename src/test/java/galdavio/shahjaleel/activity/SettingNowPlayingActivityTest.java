/*
 * Builds two activities one after the other in the same Robolectric run, so the switch can reach
 * the player only through what the settings screen saves or leaves in the static AppConfig fields.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The now-playing settings: the volume switch, saved, hides the player's volume bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingNowPlayingActivityTest {

    @Test
    public void theVolumeSwitchTurnedOffHidesThePlayersVolumeBar() {
        SettingNowPlayingActivity settings = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        // The click goes through the switch's own listener, as a tap would, and this one click
        // must leave the volume option off for the check below to hold.
        settings.findViewById(R.id.switch_volume).performClick();
        AppConfig.settingsChanged = false;

        OfflineMusicActivity player = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        // GONE, not INVISIBLE, is required: a bar that still took layout space would fail.
        assertEquals(View.GONE, player.volumeSeekBar.getVisibility());
    }
}
