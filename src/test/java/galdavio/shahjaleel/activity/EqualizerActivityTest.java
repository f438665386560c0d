/*
 * Checks the player menu's equalizer entry in both states: while nothing plays it only shows a
 * toast, and once PlayerService plays a queued song from the server it starts EqualizerActivity.
 * The test then checks that the EqualizerFragment in that activity uses the player's audio
 * session. AppConfig and PlayerService.player are static and shared across tests, so the test
 * resets the queue and playing flag first. At the end it stops the player and clears the queue.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdavio.shahjaleel.R;

import app.models.Song;
import config.AppConfig;
import equalizer.EqualizerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest extends BackendTest {

    /**
     * Opens the player menu dialog and taps its equalizer entry. ShadowDialog.getLatestDialog is
     * the menu only because the click just before it shows that dialog.
     */
    static void openFromThePlayerMenu(MainActivity main) {
        main.findViewById(R.id.btn_player_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_equalizer).performClick();
    }

    @Test
    public void thePlayerMenuOpensTheEqualizerOnThePlayersSessionOnlyWhileASongPlays() throws Exception {
        // The playing flag, queue and position are static and may hold another test's values, so
        // they are set to one song at position 0 before MainActivity is built.
        AppConfig.isPlaying = false;
        AppConfig.playQueue.clear();
        // The song's address points at the test server, so PlayerService can load it later in this
        // test.
        AppConfig.playQueue.add(new Song("4", "Ben Ortiz", server.url() + "/audio/4", "", "", "", "Desert Wind", "", "", "0", "0", "0", false));
        AppConfig.playPosition = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops any activities started during setup, so the null check below sees only what the
        // menu click started.
        shadowOf(main).clearNextStartedActivities();
        openFromThePlayerMenu(main);
        // With isPlaying false, the menu answers with this toast and starts no activity.
        assertEquals("play a song", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        Intent play = new Intent(main, PlayerService.class).setAction("action.ACTION_PLAY");
        ServiceController<PlayerService> service = PlayerServiceTest.startService(play);
        // Waits until the static player has loaded the song and reports a positive duration, then
        // waits for the playing flag. The menu only opens the equalizer after both have happened.
        await(() -> PlayerService.player.getDuration() > 0);
        PlayerServiceTest.awaitTimed(() -> AppConfig.isPlaying); // the served song gets ready
        openFromThePlayerMenu(main);
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Builds the equalizer from the exact intent the menu started, so whatever extras it
        // carries reach the activity.
        EqualizerActivity equalizer = Robolectric.buildActivity(EqualizerActivity.class, opened).setup().get();
        EqualizerFragment fragment = (EqualizerFragment) equalizer.getSupportFragmentManager().findFragmentById(R.id.eqFrame);
        // A zero session id on both sides would make the next equality pass trivially, so a real
        // session must exist first.
        assertNotEquals(0, PlayerService.player.getAudioSessionId());
        assertEquals(PlayerService.player.getAudioSessionId(), fragment.audioSessionId);
        PlayerServiceTest.send(service.get(), "action.ACTION_STOP"); // the player is static: the next test starts without it
        AppConfig.playQueue.clear();
    }
}
