/*
 * Walks the browse screens against the local server. It covers a category's album list and the
 * songs of a tapped album, an artist's song list, and play all with its repeat. A song's option
 * sheet is shown adding the song to a playlist and starting a download, including the refusal
 * while five downloads run. open and tap are shared with other tests: open builds the intent the
 * album and song screens read, and tap sends a real touch pair so the list's own click handling
 * runs.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galdavio.shahjaleel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Categories -> albums of a category -> songs of an album, and an artist's songs, from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends BackendTest {
    /**
     * type is a string resource id whose text is passed on, with id and name as given; the intent
     * targets the album screen, and callers retarget it with setClass for the song screen.
     */
    static Intent open(int type, String id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), AlbumsByCatActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(type)).putExtra("id", id).putExtra("name", name);
    }

    static void tap(View list, View row) {
        // The row's centre in the list's coordinates, since getLeft and getTop are relative to the
        // parent list.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down then an up 50 ms later at the same point form a tap in the list's touch handling;
        // metaState is 0.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aCategorysAlbumOpensItsSongs() throws Exception {
        AlbumsByCatActivity albums = Robolectric.buildActivity(AlbumsByCatActivity.class, open(R.string.categories, "1", "Chill")).setup().get();
        List<String> seen = awaitList(albums.getWindow().getDecorView(), R.id.rv);
        // The list of texts is the failure message; category "1" must show "First Steps" and must
        // not show "Horizons".
        assertTrue(seen.toString(), seen.contains("First Steps") && !seen.contains("Horizons"));

        tap(albums.recyclerView, albums.recyclerView.getChildAt(0));
        Intent next = shadowOf(albums).getNextStartedActivity();
        assertEquals(AudioByIDActivity.class.getName(), next.getComponent().getClassName());
        // Starting the song screen with the recorded intent gives it exactly the extras the tap
        // sent.
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, next).setup().get();
        seen = awaitList(songs.getWindow().getDecorView(), R.id.rv);
        assertTrue(seen.toString(), seen.containsAll(List.of("Morning Light", "River Road")) && !seen.contains("City Nights"));
    }

    @Test
    public void anArtistsSongs() throws Exception {
        // The same extras as an album's, aimed at the song screen instead.
        Intent intent = open(R.string.artist, "2", "Ben Ortiz").setClass(RuntimeEnvironment.getApplication(), AudioByIDActivity.class);
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
        List<String> seen = awaitList(songs.getWindow().getDecorView(), R.id.rv);
        assertTrue(seen.toString(), seen.containsAll(List.of("City Nights", "Desert Wind")) && !seen.contains("Morning Light"));

        // Play all queues the artist's songs from the first and plays; a second tap finds them queued.
        songs.findViewById(R.id.ll_play_all).performClick();
        // Play all sets the shared queue to the screen's own song list and the position to its
        // first song, then starts the player service with the play action.
        assertEquals(songs.songs, config.AppConfig.playQueue);
        assertEquals(0, config.AppConfig.playPosition);
        assertEquals("action.ACTION_PLAY", shadowOf(songs).getNextStartedService().getAction());
        // A second tap with the same songs already queued gives the "already added" toast instead
        // of queuing them again.
        songs.findViewById(R.id.ll_play_all).performClick();
        assertEquals(songs.getString(R.string.already_added), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The static queue state is cleared so later tests start with an empty queue.
        config.AppConfig.playQueue.clear();
        config.AppConfig.queueKey = "";
    }

    @Test
    public void aSongsMenuAddsItToAPlaylistAndDownloadsIt() throws Exception {
        app.database.DatabaseHelper db = new app.database.DatabaseHelper(RuntimeEnvironment.getApplication());
        // addPlaylist returns the playlists; the test takes index 0 as the one just made.
        app.models.Playlist mine = db.addPlaylist("Mine", true).get(0);
        Intent intent = open(R.string.artist, "2", "Ben Ortiz").setClass(RuntimeEnvironment.getApplication(), AudioByIDActivity.class);
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
        awaitList(songs.getWindow().getDecorView(), R.id.rv);
        // The holder for position 0 exists only because awaitList laid the list out.
        View row = songs.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        app.models.Song song = (app.models.Song) songs.songs.get(0);

        row.findViewById(R.id.iv_list_option).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_add_song).performClick();
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The chooser is an AlertDialog list; item 0 is the playlist made above.
        org.robolectric.Shadows.shadowOf(((androidx.appcompat.app.AlertDialog) choose).getListView()).performItemClick(0);
        assertEquals(song.title, db.getPlaylistSongs(mine.id, true).get(0).title);

        row.findViewById(R.id.iv_list_option).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_download).performClick();
        Intent download = shadowOf(songs).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(song.id, ((app.models.Song) download.getSerializableExtra("song")).id);

        // Five downloads at once: a sixth waits.
        DownloadService.downloadCount = 5;
        row.findViewById(R.id.iv_list_option).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_download).performClick();
        DownloadService.downloadCount = 0;
        assertEquals(songs.getString(R.string.please_wait_a_minutes), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused download starts no service.
        assertEquals(null, shadowOf(songs).getNextStartedService());
    }
}
