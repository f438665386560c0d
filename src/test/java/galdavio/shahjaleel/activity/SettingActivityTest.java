/*
 * Checks the settings screen. It covers the cache size shown from the cache directory, a theme
 * choice that a newly built screen still shows, cache clearing through a confirm dialog, each
 * row's target screen and the dark grey theme's black background.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.galdavio.shahjaleel.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The plain Application replaces the app's own Application class for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingActivityTest {

    @Test
    public void themeChoiceStaysOnReopenCacheClearsAndTheRowsOpenTheirScreens() throws Exception {
        // Writing 2048 zero bytes into the cache directory gives exactly 2 kB to show.
        try (FileOutputStream out = new FileOutputStream(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin"))) {
            out.write(new byte[2048]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("2 kB", activity.cacheSizeView.getText().toString());
        // The chosen theme's button has white text, and a fresh screen starts with classic chosen.
        assertEquals(Color.WHITE, activity.classicButton.getCurrentTextColor());

        activity.darkBlueButton.performClick();
        // A second activity must read the choice back from storage, not from the first one's
        // fields.
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(Color.WHITE, reopened.darkBlueButton.getCurrentTextColor());
        assertEquals(R.drawable.dark_blue, shadowOf(reopened.darkModeImage.getDrawable()).getCreatedFromResId());

        reopened.findViewById(R.id.ll_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The label shows the new size only after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("0 B", reopened.cacheSizeView.getText().toString());

        // Rows and expected screens are paired by index. Privacy and terms both open WebActivity.
        int[] rows = {R.id.ll_drive, R.id.ll_now_playing, R.id.ll_audio_quality, R.id.ll_about, R.id.ll_notifications, R.id.ll_privacy, R.id.ll_terms};
        Class<?>[] screens = {SettingDriveModeActivity.class, SettingNowPlayingActivity.class, SettingQualityActivity.class, AboutUsActivity.class, NotificationActivity.class, WebActivity.class, WebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            reopened.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
        }

        reopened.darkGreyButton.performClick();
        SettingActivity grey = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The dark grey theme paints the window's decor background black.
        assertEquals(Color.BLACK, ((android.graphics.drawable.ColorDrawable) grey.getWindow().getDecorView().getBackground()).getColor());
    }
}
