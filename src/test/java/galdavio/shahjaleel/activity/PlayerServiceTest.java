package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.widget.TextView;

import com.galdavio.shahjaleel.R;

import app.audio.TrendingAudioFragment;
import app.database.DatabaseHelper;
import app.models.Song;
import config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Playing music: a tap in a song list, PlayerService's actions, the panel and the queue screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceTest extends BackendTest {
    @Before
    public void clearQueue() {
        AppConfig.pendingItems.clear();
        AppConfig.language = "";
        AppConfig.isLoop = false;
    }

    static ServiceController<PlayerService> startService(Intent intent) {
        ServiceController<PlayerService> c = Robolectric.buildService(PlayerService.class, intent).create();
        c.get().onStartCommand(intent, 0, 1);
        return c;
    }

    static void send(PlayerService service, String action) {
        service.onStartCommand(new Intent(service, PlayerService.class).setAction(action).putExtra("seekto", 1500L), 0, 2);
    }

    @Test
    public void tapInTheTrendingListPlaysTheSongRecordsItAndTheControlsDriveThePlayer() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        TrendingAudioFragment list = new TrendingAudioFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, list).commitNow();
        await(() -> !list.items.isEmpty());
        list.recyclerView.scrollToPosition(1);
        await(() -> list.recyclerView.findViewHolderForAdapterPosition(1) != null);
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_audio_list).performClick();

        assertEquals(list.items.size(), AppConfig.pendingItems.size());
        assertEquals(1, AppConfig.platformCode);
        Intent play = shadowOf(main).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        PlayerService service = startService(play).get();
        Song song = (Song) list.items.get(1);
        assertEquals(list.items.size(), PlayerService.player.getMediaItemCount());
        assertEquals(1, PlayerService.player.getCurrentMediaItemIndex());
        assertEquals(song.url, PlayerService.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(PlayerService.player.getPlayWhenReady());
        try (Cursor c = new DatabaseHelper(main).getReadableDatabase().rawQuery("select sid, title from recent", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(song.id + song.title, c.getString(0) + c.getString(1));
        }

        // Once the stream is ready the service posts the song: the panel shows its title and artist,
        // and the player's notification its title. READY is given directly, with the panel's repeat on:
        // the player's clock only moves with the main looper's, and the short test tones end at once.
        main.findViewById(R.id.tb_player_repeat).performClick();
        assertTrue(AppConfig.isLoop);
        service.onPlaybackStateChanged(com.google.android.exoplayer2.Player.STATE_READY);
        await(() -> song.title.equals(((TextView) main.findViewById(R.id.tv_player_title)).getText().toString()));
        assertEquals(1, PlayerService.player.getCurrentMediaItemIndex());
        android.app.NotificationManager notifications = (android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        assertEquals(song.title, shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
        assertEquals(song.title, ((TextView) main.findViewById(R.id.tv_player_title)).getText().toString());
        assertEquals(song.title, ((TextView) main.findViewById(R.id.tv_min_title)).getText().toString());
        assertEquals(song.artist, ((TextView) main.findViewById(R.id.tv_player_artist)).getText().toString());

        // The panel's seek bar at 50 % seeks to half the song (2 s test tones).
        await(() -> PlayerService.player.getDuration() > 0);
        android.widget.SeekBar bar = main.findViewById(R.id.sb_player_song);
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1000L, shadowOf(main).getNextStartedService().getLongExtra("seekto", -1));

        send(service, "action.ACTION_TOGGLE");
        assertFalse(PlayerService.player.getPlayWhenReady());
        assertFalse(main.playerControls.isChecked());
        send(service, "action.ACTION_TOGGLE");
        assertTrue(PlayerService.player.getPlayWhenReady());
        send(service, "action.ACTION_NEXT");
        assertEquals(2, AppConfig.platformCode);
        assertEquals(2, PlayerService.player.getCurrentMediaItemIndex());
        send(service, "action.ACTION_PREVIOUS");
        send(service, "action.ACTION_PREVIOUS");
        assertEquals(0, PlayerService.player.getCurrentMediaItemIndex());
        send(service, "action.ACTION_PREVIOUS");
        assertEquals(list.items.size() - 1, PlayerService.player.getCurrentMediaItemIndex());
        send(service, "action.ACTION_SEEKTO");
        assertEquals(1500L, PlayerService.player.getCurrentPosition());

        // Headphones unplugged: playback pauses. The receiver is called directly, as idling the looper
        // may also deliver the seek's READY, which resumes play.
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) w.broadcastReceiver.onReceive(service, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
        assertFalse(PlayerService.player.getPlayWhenReady());

        send(service, "action.ACTION_STOP");
        assertNull(PlayerService.player);
        assertFalse(AppConfig.isPlaying);
    }

    @Test
    public void thePanelsStarTogglesTheSongsFavouriteOnTheServer() throws Exception {
        NewsNotificationRatingSuggestionTest.logIn();
        Song song = new Song("4", "Ben Ortiz", "u", "u", "u", "", "Desert Wind", "", "", "0", "0", "0", false);
        AppConfig.pendingItems.add(song);
        AppConfig.platformCode = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.favIcon.performClick();
        await(() -> Boolean.TRUE.equals(song.favorite));
        String favourites = app.util.FileUtils.fetchString(main.helper.buildRequest("get_favourite", 0, "", "", "", "", main.sharedPref.getUid(), "", "", "", "", "", "", "", null));
        assertTrue(favourites, favourites.contains("Desert Wind"));
        main.favIcon.performClick();
        await(() -> Boolean.FALSE.equals(song.favorite));
    }

    @Test
    public void thePlayerMenuOpensDriveModeCommentsShareAndFeedback() {
        AppConfig.isPlaying = false;
        AppConfig.pendingItems.add(new Song("4", "Ben Ortiz", "u", "u", "u", "", "Desert Wind", "", "", "0", "0", "0", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        int[] rows = {R.id.tv_menu_drive, R.id.tv_menu_comments, R.id.tv_menu_share, R.id.tv_menu_equalizer, R.id.tv_menu_feedback};
        for (int row : rows) {
            main.findViewById(R.id.btn_player_menu).performClick();
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(row).performClick();
            assertFalse(sheet.isShowing());
        }
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Listening - Desert Wind"));
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("current_item", -1));
        assertEquals(DriveModeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("play a song", ShadowToast.getTextOfLatestToast());
        android.app.Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        feedback.findViewById(R.id.tv_cancel).performClick();
        assertFalse(feedback.isShowing());
    }

    @Test
    public void thePanelsVolumeBarSetsTheMusicVolume() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.volumeSeekBar).getOnSeekBarChangeListener().onProgressChanged(main.volumeSeekBar, 3, true);
        assertEquals(3, main.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(main.volumeSeekBar).getOnSeekBarChangeListener().onProgressChanged(main.volumeSeekBar, 0, true);
        assertEquals(0, main.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.ic_volume_mute, shadowOf(main.volumeIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mediaKeysReachThePlayerAsItsActions() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        int[] keys = {android.view.KeyEvent.KEYCODE_HEADSETHOOK, android.view.KeyEvent.KEYCODE_MEDIA_NEXT, android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS, android.view.KeyEvent.KEYCODE_MEDIA_STOP};
        String[] actions = {"action.ACTION_TOGGLE", "action.ACTION_NEXT", "action.ACTION_PREVIOUS", "action.ACTION_STOP"};
        for (int i = 0; i < keys.length; i++) {
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                    .putExtra(Intent.EXTRA_KEY_EVENT, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keys[i])));
            ShadowLooper.idleMainLooper();
            assertEquals(actions[i], shadowOf(app).getNextStartedService().getAction());
        }
    }
}
