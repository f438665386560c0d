/*
 * Drives MiniPlayer under Robolectric: it registers a 3000 ms media entry for a file URI with the
 * shadow media player, then launches the activity with a VIEW intent for that URI. The title must
 * show the file's last path segment and playback must start. A ringing call is then fed straight
 * into the activity's call listener and must pause playback, and the play button resumes it. Last,
 * the main manifest is read with XPath to confirm the activity's entry declares exported as true.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.galdavio.shahjaleel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MiniPlayerTest {

    @Test
    public void playsTheHandedFileAndPausesOnACall() throws Exception {
        Uri uri = Uri.parse("file:///sdcard/Music/tone.mp3");
        // Without this entry the shadow media player has no info for the data source and cannot
        // prepare it; the track lasts 3000 ms and has a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<MiniPlayer> c = Robolectric.buildActivity(MiniPlayer.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
        MiniPlayer player = c.get();
        // Runs tasks posted to the main looper during setup, so any queued playback start has
        // happened before the checks read the player.
        ShadowLooper.idleMainLooper();

        assertEquals("tone.mp3", ((TextView) player.findViewById(R.id.tv_mini_player_title)).getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        player.callListener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
        assertFalse(player.mediaPlayer.isPlaying());

        player.findViewById(R.id.iv_mini_player_play).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        c.destroy();

        // Its entry takes other apps' audio files through an intent filter; with target SDK 31 and up
        // a device installs the app only when such an entry declares android:exported.
        assertEquals("true", javax.xml.xpath.XPathFactory.newInstance().newXPath().evaluate(
                "//activity[@*[local-name()='name']='galdavio.shahjaleel.activity.MiniPlayer']/@*[local-name()='exported']",
                new org.xml.sax.InputSource(new java.io.File("src/main/AndroidManifest.xml").toURI().toString())));
    }
}
