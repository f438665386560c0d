/*
 * Drives the quality screen through its dialogs, then checks both places the choice lands: the
 * setting_app preferences, read back directly and by a freshly built screen, and the URL the
 * player service picks for a queued song. The test seeds the static play queue, starts the service
 * with a play action, idles the main looper, then stops the service and clears the queue.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.models.Song;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingQualityActivityTest {

    /**
     * Each step needs the one before: the row click must show its dialog synchronously, because
     * getLatestDialog returns whatever dialog was shown last, and the option is checked before yes
     * so the confirmed value is the new one.
     */
    static Dialog pick(SettingQualityActivity activity, int row, int option) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        dialog.findViewById(R.id.tv_yes_btn_quality).performClick();
        return dialog;
    }

    @Test
    public void pickedQualitiesAreStoredShownOnReopenAndTheStreamQualityPicksTheSongsUrl() {
        SettingQualityActivity activity = Robolectric.buildActivity(SettingQualityActivity.class).setup().get();
        pick(activity, R.id.ll_audio_quality, R.id.rd_high);
        pick(activity, R.id.ll_download_quality, R.id.rd_low);
        // Mode 0 is Context.MODE_PRIVATE. Because both defaults are 1, a key that was never
        // written fails its check. High is stored as 2 for audio and low as 3 for download.
        SharedPreferences prefs = activity.getSharedPreferences("setting_app", 0);
        assertEquals(2, prefs.getInt("audio_quality", 1));
        assertEquals(3, prefs.getInt("download_quality", 1));

        // A new instance keeps nothing from the first one, so the pre-checked radio button can
        // only come from the stored value.
        SettingQualityActivity reopened = Robolectric.buildActivity(SettingQualityActivity.class).setup().get();
        reopened.findViewById(R.id.ll_audio_quality).performClick();
        assertEquals(R.id.rd_high, ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rg_quality)).getCheckedRadioButtonId());

        AppConfig.playQueue.clear();
        // With audio quality high, the service must take the fourth argument, h.mp3, rather than
        // n.mp3 or l.mp3.
        AppConfig.playQueue.add(new Song("1", "Ann", "http://127.0.0.1/n.mp3", "http://127.0.0.1/h.mp3", "http://127.0.0.1/l.mp3", "", "Tone", "", "", "0", "0", "0", false));
        AppConfig.playPosition = 0;
        // startCommand(0, 1) calls onStartCommand with flags 0 and startId 1, so the play action
        // arrives as it would for a started service.
        PlayerService service = Robolectric.buildService(PlayerService.class, new Intent("action.ACTION_PLAY")).create().startCommand(0, 1).get();
        // Work the service posts to the main thread runs only when the looper is idled; without
        // this, the player may have no media item yet at the check.
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/h.mp3", PlayerService.player.getMediaItemAt(0).localConfiguration.uri.toString());
        // player is static and outlives this service object, so the test sends the stop action,
        // with the next startId, and then empties the static queue.
        service.onStartCommand(new Intent(service, PlayerService.class).setAction("action.ACTION_STOP"), 0, 2);
        AppConfig.playQueue.clear();
    }
}
