/*
 * Plays music end to end under Robolectric. A tap in a song list fills AppConfig's static queue
 * and asks for PlayerService's ACTION_PLAY. The test starts the service with that recorded intent,
 * then fires actions at it through onStartCommand, and checks the ExoPlayer, the main screen's
 * panel, the notification, the queue screen and the recent table. The queue, its position and
 * PlayerService.player are static and shared by every screen and the service. For that reason
 * clearQueue resets AppConfig before each test, and most tests end with ACTION_STOP, which leaves
 * PlayerService.player null.
 */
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
        // AppConfig's fields outlive each test, so every test starts here: an empty queue at
        // position 0, a cleared queue key and repeat off.
        AppConfig.playQueue.clear();
        AppConfig.playPosition = 0;
        AppConfig.queueKey = "";
        AppConfig.isLoop = false;
    }

    static ServiceController<PlayerService> startService(Intent intent) {
        // create() runs only onCreate. The intent the screen asked for is delivered below by
        // calling onStartCommand by hand, with startId 1.
        ServiceController<PlayerService> c = Robolectric.buildService(PlayerService.class, intent).create();
        c.get().onStartCommand(intent, 0, 1);
        return c;
    }

    static void send(PlayerService service, String action) {
        // Every action carries seekto 1500, so ACTION_SEEKTO always lands at 1500 ms. Later
        // commands use startId 2.
        service.onStartCommand(new Intent(service, PlayerService.class).setAction(action).putExtra("seekto", 1500L), 0, 2);
    }

    /** Opens the trending list on the main screen and taps its row. */
    static TrendingAudioFragment tapTrending(MainActivity main, int row) throws Exception {
        TrendingAudioFragment list = new TrendingAudioFragment();
        // commitNow attaches the fragment and builds its views at once. The await then waits for
        // its items to load from the server.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment, list).commitNow();
        await(() -> !list.items.isEmpty());
        tapRow(list.recyclerView, row);
        return list;
    }

    /** Scrolls a song list to its row and taps it. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int row) throws InterruptedException {
        // A RecyclerView binds only rows near the visible ones, and
        // findViewHolderForAdapterPosition is null until the row is laid out, so the list scrolls
        // first and the lookup waits with the clock moving.
        list.scrollToPosition(row);
        awaitTimed(() -> list.findViewHolderForAdapterPosition(row) != null);
        // The click listener sits on rl_audio_list inside the row, not on the row's itemView.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_audio_list).performClick();
    }

    /** As await, with the clock moving: the seek bar moves each second, the image loader delivers in timed batches. */
    static void awaitTimed(java.util.function.BooleanSupplier done) throws InterruptedException {
        // There are at most 40 rounds, each moving the main looper by 250 ms, which is 10 s of
        // looper time. The assert after the loop fails the test if the condition never became
        // true.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            Thread.sleep(100); // the image loader and the player fetch from the stand-in server on their own threads
        }
        assertTrue(done.getAsBoolean());
    }

    static String playing() {
        // Returns the URI of the player's current media item, for comparison with a Song's url. It
        // needs a live player with a current item.
        return PlayerService.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void tapInTheTrendingListPlaysTheSongRecordsItAndTheControlsDriveThePlayer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig.isDownloadsPlaying = true; // a download played last: the online song is recorded again
        TrendingAudioFragment list = tapTrending(main, 1);

        // The tapped list becomes the whole queue, and the tapped row 1 becomes its position.
        assertEquals(list.items.size(), AppConfig.playQueue.size());
        assertEquals(1, AppConfig.playPosition);
        // Robolectric only records a started service, so the intent is popped here and run through
        // startService.
        Intent play = shadowOf(main).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        PlayerService service = startService(play).get();
        Song song = (Song) list.items.get(1);
        // The service loads every queue entry into the player, starts at the queue position and
        // plays when ready.
        assertEquals(list.items.size(), PlayerService.player.getMediaItemCount());
        assertEquals(1, PlayerService.player.getCurrentMediaItemIndex());
        assertEquals(song.url, playing());
        assertTrue(PlayerService.player.getPlayWhenReady());
        // Comparing sid and title joined as one string checks both columns of the first recent row
        // in one assertion. moveToFirst fails if the table is empty.
        try (Cursor c = new DatabaseHelper(main).getReadableDatabase().rawQuery("select sid, title from recent", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(song.id + song.title, c.getString(0) + c.getString(1));
        }

        // Once the stream is ready the service posts the song: the panel shows its title and artist,
        // and the player's notification its title. READY is given directly, with the panel's repeat on:
        // the player's clock only moves with the main looper's, and the short test tones end at once.
        main.findViewById(R.id.tb_player_repeat).performClick();
        assertTrue(AppConfig.isLoop);
        // The listener's READY callback is called directly rather than waiting for the player to
        // report it.
        service.onPlaybackStateChanged(com.google.android.exoplayer2.Player.STATE_READY);
        await(() -> song.title.equals(((TextView) main.findViewById(R.id.tv_player_title)).getText().toString()));
        assertEquals(1, PlayerService.player.getCurrentMediaItemIndex());
        android.app.NotificationManager notifications = (android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Exactly one notification must exist before its title is read.
        await(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        assertEquals(song.title, shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
        assertEquals(song.title, ((TextView) main.findViewById(R.id.tv_player_title)).getText().toString());
        assertEquals(song.title, ((TextView) main.findViewById(R.id.tv_min_title)).getText().toString());
        assertEquals(song.artist, ((TextView) main.findViewById(R.id.tv_player_artist)).getText().toString());
        // Its art, blurred, is the panel's background; while it plays, the seek bar and times follow it.
        awaitTimed(() -> ((android.widget.ImageView) main.findViewById(R.id.iv_bg_blur)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.iv_bg_blur).getVisibility());
        awaitTimed(() -> main.songSeekBar.getProgress() > 0);
        // The pattern accepts any elapsed time from 00:00 to 00:09. The total is 00:02 because the
        // tones last 2 s.
        assertTrue(main.currentTimeText.getText().toString().matches("00:0\\d"));
        assertEquals("00:02", main.totalTimeText.getText().toString());

        // A finger drags the panel's seek bar to its end and holds it there while the song plays on;
        // lifted, it seeks to the end of the song (2 s test tones).
        await(() -> PlayerService.player.getDuration() > 0);
        android.widget.SeekBar bar = main.findViewById(R.id.sb_player_song);
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. The finger
        // goes down at x 0 and moves to the bar's full width.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 5, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, bar.getWidth(), 5, 0));
        // Three seconds pass with the finger still down: the once-a-second progress updates must
        // not pull the thumb back from 100.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(100, bar.getProgress());
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, bar.getWidth(), 5, 0));
        // A lift at 100 of 100 on a 2000 ms song sends a new service intent with seekto 2000,
        // instead of seeking the player directly.
        assertEquals(2000L, shadowOf(main).getNextStartedService().getLongExtra("seekto", -1));

        // ACTION_TOGGLE flips playWhenReady. The panel's toggle, its label and the mini player's
        // icon follow each flip.
        send(service, "action.ACTION_TOGGLE");
        assertFalse(PlayerService.player.getPlayWhenReady());
        assertFalse(main.playerControls.isChecked());
        assertEquals("Play", main.playerControls.getText().toString());
        assertEquals(android.R.drawable.ic_media_play, shadowOf(main.miniPlayIcon.getDrawable()).getCreatedFromResId());
        send(service, "action.ACTION_TOGGLE");
        assertTrue(PlayerService.player.getPlayWhenReady());
        assertEquals("Pause", main.playerControls.getText().toString());
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(main.miniPlayIcon.getDrawable()).getCreatedFromResId());
        // Next moves queue position and player index together, from 1 to 2.
        send(service, "action.ACTION_NEXT");
        assertEquals(2, AppConfig.playPosition);
        assertEquals(2, PlayerService.player.getCurrentMediaItemIndex());
        // Two Previous commands go from 2 to 0. A third at index 0 wraps round to the queue's last
        // entry.
        send(service, "action.ACTION_PREVIOUS");
        send(service, "action.ACTION_PREVIOUS");
        assertEquals(0, PlayerService.player.getCurrentMediaItemIndex());
        send(service, "action.ACTION_PREVIOUS");
        assertEquals(list.items.size() - 1, PlayerService.player.getCurrentMediaItemIndex());
        send(service, "action.ACTION_SEEKTO");
        assertEquals(1500L, PlayerService.player.getCurrentPosition());

        // Headphones unplugged: playback pauses.
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.intentFilter.hasAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) w.broadcastReceiver.onReceive(service, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        }
        assertFalse(PlayerService.player.getPlayWhenReady());

        // Stop releases the player, leaves the static field null and clears AppConfig.isPlaying.
        send(service, "action.ACTION_STOP");
        assertNull(PlayerService.player);
        assertFalse(AppConfig.isPlaying);
    }

    @Test
    public void theSongPlayingFromTheTrendingListIsMarkedAtItsRowInItsArtistsList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTrending(main, 3); // Morning Light, the first of Ada Lane's songs
        // Trending row 3 is expected to be the first song of the artist with id 1.
        PlayerService service = startService(shadowOf(main).getNextStartedService()).get();
        // BrowseTest.open builds the browse intent for the artist, and setClass sends it to
        // AudioByIDActivity instead.
        Intent artist = BrowseTest.open(R.string.artist, "1", "Ada Lane").setClass(main, AudioByIDActivity.class);
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, artist).setup().get();
        awaitList(songs.getWindow().getDecorView(), R.id.rv);
        android.view.View row = songs.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Morning Light", ((TextView) row.findViewById(R.id.tv_audio_list_name)).getText().toString());
        // The equalizer on row 0 marks it as the playing song, even though playback began from a
        // different list.
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.equalizer_audio_list).getVisibility());
        // Stopping leaves no static player for the next test.
        send(service, "action.ACTION_STOP");
    }

    @Test
    public void removingFromTheQueueAndAddingToItChangeWhatThePlayerPlaysNextAndTheFullPlayerShows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tb_player_repeat).performClick(); // the short test tones would end at once
        tapTrending(main, 2);
        PlayerService service = startService(shadowOf(main).getNextStartedService()).get();
        // The tapped song sits at queue index 2. The check after Next needs the one at index 3.
        Song song = (Song) AppConfig.playQueue.get(2), after = (Song) AppConfig.playQueue.get(3);

        // The song ready, a tap on the mini player opens the full player.
        service.onPlaybackStateChanged(com.google.android.exoplayer2.Player.STATE_READY);
        // Once READY is given, the panel must settle as collapsed before the mini player's click
        // can expand it.
        slide(main, com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
        main.miniPlayerView.performClick();
        slide(main, com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED);

        // Its queue button, the queue screen's remove of row 0: the song plays on, one row up. Back, the full
        // player's pager is on the song's page, Share names it, and a swipe moves on. Next plays the one after it.
        main.findViewById(R.id.btn_player_queue).performClick();
        // The queue screen is built from the intent the queue button asked for.
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Row 0 lies before the playing song at 2. Removing it shrinks the player's list to match
        // the queue and moves the position to 1, while the same URL keeps playing.
        removeQueueRow(queue, 0);
        queue.onBackPressed();
        assertEquals(AppConfig.playQueue.size(), PlayerService.player.getMediaItemCount());
        assertEquals(1, AppConfig.playPosition);
        assertEquals(song.url, playing());
        assertOnPlayingPage(main);
        main.findViewById(R.id.btn_player_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_share).performClick();
        // Share starts a chooser, and the share intent itself travels inside it as EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Listening - " + song.title));
        main.viewPager.setCurrentItem(main.viewPager.getCurrentItem() + 1);
        // Whatever the swipe did, after Next both the queue's current entry and the playing URL
        // must be the song that followed the original one.
        send(service, "action.ACTION_NEXT");
        assertEquals(after, AppConfig.playQueue.get(AppConfig.playPosition));
        assertEquals(after.url, playing());

        // An artist's "Add to queue": the player gets the songs behind the queue.
        Intent artist = BrowseTest.open(R.string.artist, "2", "Ben Ortiz").setClass(main, AudioByIDActivity.class);
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, artist).setup().get();
        awaitList(songs.getWindow().getDecorView(), R.id.rv);
        // Add to queue appends the artist's songs. The loop below checks that the player holds
        // every queue entry in the same order, and the current song is unchanged.
        songs.findViewById(R.id.ll_add_queue).performClick();
        assertEquals(AppConfig.playQueue.size(), PlayerService.player.getMediaItemCount());
        for (int i = 0; i < AppConfig.playQueue.size(); i++) assertEquals(((Song) AppConfig.playQueue.get(i)).url, PlayerService.player.getMediaItemAt(i).localConfiguration.uri.toString());
        assertEquals(after.url, playing());

        // The playing row removed: Back, the pager is on the page of the song now in its place.
        main.findViewById(R.id.btn_player_queue).performClick();
        queue = Robolectric.buildActivity(QueueActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // This time the removed row is the playing one, at AppConfig.playPosition.
        removeQueueRow(queue, AppConfig.playPosition);
        queue.onBackPressed();
        assertOnPlayingPage(main);

        // The artist's shorter list played from its screen: the main screen, its pager built for the longer
        // queue, lays out (as its page art asks when it arrives) on the new song's page.
        tapRow(songs.recyclerView, 0);
        service.onStartCommand(shadowOf(songs).getNextStartedService(), 0, 2);
        service.onPlaybackStateChanged(com.google.android.exoplayer2.Player.STATE_READY);
        // requestLayout stands in for the layout that the page art requests when it arrives, so
        // the pager must settle on the new position.
        main.viewPager.requestLayout();
        assertOnPlayingPage(main);
        send(service, "action.ACTION_STOP");
    }

    /** Moves the clock frame by frame, each frame running the panel's drag helper as its drawing does, until the panel rests in the state. */
    static void slide(NSoftsPlayerActivity screen, com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState state) {
        // There are at most 20 frames of 100 ms. computeScroll steps the panel's drag helper,
        // which only drawing would call otherwise, so without it the panel would never reach the
        // state.
        for (int i = 0; i < 20 && screen.slidingPanel.getPanelState() != state; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            screen.slidingPanel.computeScroll();
        }
        assertEquals(state, screen.slidingPanel.getPanelState());
    }

    /** After a frame, the full player's pager pages the queue and is on the playing song's page, the one without a play button. */
    static void assertOnPlayingPage(NSoftsPlayerActivity screen) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The adapter has one page per queue entry, and the pager's current page equals
        // playPosition.
        assertEquals(AppConfig.playQueue.size(), screen.viewPager.getAdapter().getCount());
        assertEquals(AppConfig.playPosition, screen.viewPager.getCurrentItem());
        // Pages are tagged "myview" plus their index. Only the playing page hides iv_vp_play.
        assertEquals(android.view.View.GONE, screen.viewPager.findViewWithTag("myview" + AppConfig.playPosition).findViewById(R.id.iv_vp_play).getVisibility());
    }

    static void removeQueueRow(QueueActivity queue, int row) {
        // Idling lets the queue list lay out its rows. Otherwise the holder lookup below returns
        // null.
        ShadowLooper.idleMainLooper();
        ((androidx.recyclerview.widget.RecyclerView) queue.findViewById(R.id.rv_queue)).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_queue_remove).performClick();
    }

    @Test
    public void aTapInTheListTheQueueCameFromPlaysTheTappedSongAfterTheQueueScreenRemovesRows() throws Exception {
        // The artist screen is opened from the application context, with no main screen running.
        Intent artist = BrowseTest.open(R.string.artist, "2", "Ben Ortiz").setClass(RuntimeEnvironment.getApplication(), AudioByIDActivity.class);
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, artist).setup().get();
        awaitList(songs.getWindow().getDecorView(), R.id.rv);
        // Tapping row 1 makes the artist's list the queue.
        tapRow(songs.recyclerView, 1);
        PlayerService service = startService(shadowOf(songs).getNextStartedService()).get();

        // The first song leaves the queue; a tap on it in the list plays it, not the song now in its place.
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class).setup().get();
        removeQueueRow(queue, 0);
        tapRow(songs.recyclerView, 0);
        service.onStartCommand(shadowOf(songs).getNextStartedService(), 0, 2);
        // The check compares against the list's own first song, not against whatever sits at queue
        // index 0 after the removal.
        assertEquals(songs.songs.get(0).url, playing());

        // With every row removed, a tap queues the list again and asks to play the tapped song.
        while (!AppConfig.playQueue.isEmpty()) removeQueueRow(queue, 0);
        tapRow(songs.recyclerView, 1);
        assertEquals("action.ACTION_PLAY", shadowOf(songs).getNextStartedService().getAction());
        // The refilled queue's current entry is exactly the tapped list song.
        assertEquals(songs.songs.get(1), AppConfig.playQueue.get(AppConfig.playPosition));
    }

    @Test
    public void aQueueChangeWhilePausedStaysPausedAndAnEmptiedQueueStopsThePlayer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tb_player_repeat).performClick(); // the short test tones would end at once
        tapTrending(main, 2);
        PlayerService service = startService(shadowOf(main).getNextStartedService()).get();
        // Index 3 is the song after the tapped one. Once two rows are removed below, it is the one
        // shown.
        Song after = (Song) AppConfig.playQueue.get(3);
        android.app.NotificationManager notifications = (android.app.NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        await(() -> PlayerService.player.getDuration() > 0);
        awaitTimed(() -> shadowOf(notifications).getAllNotifications().size() == 1); // ready, the song plays
        send(service, "action.ACTION_TOGGLE");

        // Paused, the row before the song and then the song itself leave the queue: the player stays
        // paused, and the panel and notification show the song now in its place.
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class).setup().get();
        // Row 0 comes out first, moving the song from index 2 to 1. Then row 1, the song itself,
        // comes out.
        removeQueueRow(queue, 0);
        removeQueueRow(queue, 1);
        // The player reloads after the change. Once it is READY it must still not play.
        awaitTimed(() -> PlayerService.player.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY);
        assertFalse(PlayerService.player.getPlayWhenReady());
        assertEquals(after.title, ((TextView) main.findViewById(R.id.tv_player_title)).getText().toString());
        assertEquals(after.title, shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());

        // Every row removed while the art is slow to arrive: each removal of the playing row queues a cover load
        // behind the waiting one, and none throws on its thread when it runs.
        Throwable[] thrown = {null};
        // Default-handler exceptions from background threads are collected into thrown[0] and
        // checked after the loads finish.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        try {
            synchronized (server) { // the stand-in answers one request at a time: none while this is held
                while (!AppConfig.playQueue.isEmpty()) removeQueueRow(queue, 0);
            }
            java.util.concurrent.CountDownLatch loaded = new java.util.concurrent.CountDownLatch(1);
            // SERIAL_EXECUTOR runs its tasks one at a time in submission order, so the countdown
            // runs only after the tasks queued before it. The await gives up after 10 s.
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown); // runs after the cover loads
            assertTrue(loaded.await(10, java.util.concurrent.TimeUnit.SECONDS));
            Thread.sleep(100); // a failed load's thread reports its throw just after
        } finally {
            // The previous handler is restored even if an assert fails, so later tests see the
            // usual behaviour.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(thrown[0]);
        // The player stops as its Stop does and the panel hides; Next does nothing.
        awaitTimed(() -> shadowOf(notifications).getAllNotifications().isEmpty());
        assertNull(PlayerService.player);
        assertEquals(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.HIDDEN, main.slidingPanel.getPanelState());
        // Next on an empty queue must leave the panel hidden.
        send(service, "action.ACTION_NEXT");
        ShadowLooper.idleMainLooper();
        assertEquals(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.HIDDEN, main.slidingPanel.getPanelState());
    }

    @Test
    public void thePanelsStarTogglesTheSongsFavouriteOnTheServer() throws Exception {
        // The favourite request uses the logged-in user's uid, so the user is logged in first.
        NewsNotificationRatingSuggestionTest.logIn();
        Song song = new Song("4", "Ben Ortiz", "u", "u", "u", "", "Desert Wind", "", "", "0", "0", "0", false);
        // The queue is filled before MainActivity is created, so the panel opens on this song.
        AppConfig.playQueue.add(song);
        AppConfig.playPosition = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.favIcon.performClick();
        // The star's request runs off the main thread, and song.favorite changes only once the
        // server has answered.
        await(() -> Boolean.TRUE.equals(song.favorite));
        // The favourites list is fetched through the screen's own request builder and uid, which
        // confirms the change on the server side.
        String favourites = app.util.FileUtils.fetchString(main.helper.buildRequest("get_favourite", 0, "", "", "", "", main.sharedPref.getUid(), "", "", "", "", "", "", "", null));
        assertTrue(favourites, favourites.contains("Desert Wind"));
        // A second tap must bring the flag back to FALSE.
        main.favIcon.performClick();
        await(() -> Boolean.FALSE.equals(song.favorite));
    }

    @Test
    public void thePlayerMenuOpensDriveModeCommentsShareAndFeedback() throws Exception {
        AppConfig.isPlaying = false;
        // The song's image URL points at the server, so the drive screen later has art to blur.
        AppConfig.playQueue.add(new Song("4", "Ben Ortiz", "u", "u", "u", server.url() + "/image/song4.png", "Desert Wind", "", "", "0", "0", "0", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Activities started during setup are dropped, so only those opened from the menu are
        // popped below.
        shadowOf(main).clearNextStartedActivities();
        int[] rows = {R.id.tv_menu_drive, R.id.tv_menu_comments, R.id.tv_menu_share, R.id.tv_menu_feedback};
        // Every row, including Feedback, must close the menu sheet it was chosen from.
        for (int row : rows) {
            main.findViewById(R.id.btn_player_menu).performClick();
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(row).performClick();
            assertFalse(sheet.isShowing());
        }
        // Started activities are popped most recent first: share, then comments, then drive.
        // Feedback opens a dialog, not an activity.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Listening - Desert Wind"));
        // The comments screen receives current_item 0, the only index in the queue.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("current_item", -1));
        Intent drive = shadowOf(main).getNextStartedActivity();
        assertEquals(DriveModeActivity.class.getName(), drive.getComponent().getClassName());
        android.app.Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // Cancel dismisses the feedback dialog without sending anything.
        feedback.findViewById(R.id.tv_cancel).performClick();
        assertFalse(feedback.isShowing());

        // The drive screen's background is the song's art, blurred.
        DriveModeActivity driveMode = Robolectric.buildActivity(DriveModeActivity.class, drive).setup().get();
        awaitTimed(() -> driveMode.blurBackground.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // Feedback's Submit posts the text with the song; the server's answer shows and the dialog closes.
        main.findViewById(R.id.btn_player_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_menu_feedback).performClick();
        android.app.Dialog sent = ShadowDialog.getLatestDialog();
        ((TextView) sent.findViewById(R.id.et_messages)).setText("Too quiet");
        sent.findViewById(R.id.tv_submit).performClick();
        // The dialog closes only once the server has answered.
        await(() -> !sent.isShowing());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePanelsVolumeBarSetsTheMusicVolume() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listener is called directly with fromUser true, as a drag would call it.
        shadowOf(main.volumeSeekBar).getOnSeekBarChangeListener().onProgressChanged(main.volumeSeekBar, 3, true);
        assertEquals(3, main.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(main.volumeSeekBar).getOnSeekBarChangeListener().onProgressChanged(main.volumeSeekBar, 0, true);
        assertEquals(0, main.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // At volume 0 the icon switches to the mute drawable.
        assertEquals(R.drawable.ic_volume_mute, shadowOf(main.volumeIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mediaKeysReachThePlayerAsItsActions() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        int[] keys = {android.view.KeyEvent.KEYCODE_HEADSETHOOK, android.view.KeyEvent.KEYCODE_MEDIA_NEXT, android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS, android.view.KeyEvent.KEYCODE_MEDIA_STOP};
        String[] actions = {"action.ACTION_TOGGLE", "action.ACTION_NEXT", "action.ACTION_PREVIOUS", "action.ACTION_STOP"};
        for (int i = 0; i < keys.length; i++) {
            // The package is set so the broadcast reaches the app's own media button receiver.
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                    .putExtra(Intent.EXTRA_KEY_EVENT, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keys[i])));
            // Idling runs the receiver. Each key press must then ask PlayerService for the action
            // at the same index.
            ShadowLooper.idleMainLooper();
            assertEquals(actions[i], shadowOf(app).getNextStartedService().getAction());
        }
    }
}
