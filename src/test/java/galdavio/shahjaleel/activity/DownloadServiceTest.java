/*
 * Drives the download feature end to end under Robolectric. downloadFromMenus taps each song's
 * menu download entry and hands each started-service intent to one DownloadService instance. It
 * then waits until the service's counter is back to zero and the database holds both rows.
 * openDownloads grants the audio-read permission, builds the downloads screen and drains the main
 * looper so its list is filled. Tests that start playback reset AppConfig's static playQueue,
 * queueKey and isDownloadsPlaying at their end, so that state cannot carry into later tests.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.util.FileUtils;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * Downloads from a song's menu: DownloadService queues them, lo.k4_2 and m3.p fetch them, AppHelper saves them
 * encrypted with their row and count; the downloads screen lists, searches, plays and deletes them.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest extends BackendTest {
    /**
     * Robolectric's application for the current test, used as the Context for intents,
     * DatabaseHelper instances and permission grants.
     */
    Application app = RuntimeEnvironment.getApplication();

    /** Downloads Ben Ortiz's two songs (City Nights, Desert Wind) from their menus, one right after the other. */
    void downloadFromMenus() throws Exception {
        // BrowseTest.open builds the artist-browse intent for the artist with id 2, and setClass
        // retargets it so AudioByIDActivity opens with that artist's songs.
        Intent intent = BrowseTest.open(R.string.artist, "2", "Ben Ortiz").setClass(app, AudioByIDActivity.class);
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, intent).setup().get();
        // The song list must be filled before rows are tapped, because
        // findViewHolderForAdapterPosition gives null for a row that is not yet bound.
        awaitList(songs.getWindow().getDecorView(), R.id.rv);
        // Android hands both starts to the one running service.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        // Runs for i = 0 and then 1: it opens row i's option sheet and taps its download entry,
        // which makes the activity start DownloadService. That intent is then delivered with
        // startId i + 1, so 1 and then 2, as two successive starts would be numbered.
        for (int i = 0; i < 2; i++) {
            shown(songs.recyclerView);
            songs.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_list_option).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_download).performClick();
            service.withIntent(shadowOf(songs).getNextStartedService()).startCommand(0, i + 1);
        }
        // Both conditions are needed: downloadCount can be zero between the two downloads, and the
        // database could show both rows before the counter has settled.
        await(() -> DownloadService.downloadCount == 0 && new DatabaseHelper(app).getDownloads().size() == 2);
    }

    /**
     * Asks the get_search_audio endpoint for songs matching search, with page 0 and every other
     * field empty, and returns the raw response body. A failure is returned as its text instead of
     * being thrown, so a polling await sees a non-matching string and keeps waiting.
     */
    String countedOnServer(String search) {
        try {
            return FileUtils.fetchString(new AdapterClickListener(app).buildRequest("get_search_audio", 0, "", "", search, "", "", "", "", "", "", "", "", "", null));
        } catch (Exception e) {
            return e.toString();
        }
    }

    /**
     * Drains the main looper twenty times with a 10 ms pause each time, about 200 ms in all, so
     * background work can post its results to the main thread before the test asserts.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * The permission is granted before the activity is built, so its setup loads at once instead
     * of asking. settle waits for the adapter, and idle then lets its rows bind.
     */
    DownloadActivity openDownloads() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        settle(() -> activity.audioAdapter != null);
        idle();
        return activity;
    }

    /**
     * Measures the list and lays it out in a 1000 by 2000 area so that child i exists, then reads
     * its title. Here i is a child index among the laid-out views, which matches the adapter
     * position only while the list is unscrolled.
     */
    static String rowTitle(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_off_songlist_name)).getText().toString();
    }

    @Test
    public void twoDownloadsFromTheMenusLandAreCountedListedAndOnePlaysOffline() throws Exception {
        downloadFromMenus();
        // Each download must also be counted on the server: the search response must report
        // total_download 10 for City Nights and 2 for Desert Wind.
        await(() -> countedOnServer("City").contains("\"total_download\":\"10\"") && countedOnServer("Desert").contains("\"total_download\":\"2\""));
        DownloadActivity activity = openDownloads();
        // Both downloads are listed, in the row order the next two assertions check.
        assertEquals(2, activity.audioRecyclerView.getAdapter().getItemCount());
        assertEquals("City Nights", rowTitle(activity.audioRecyclerView, 0));
        assertEquals("Desert Wind", rowTitle(activity.audioRecyclerView, 1));
        // Each row's cover is the image saved beside its audio file.
        for (app.models.Song song : activity.audioAdapter.items) {
            // A saved cover is referenced as a file URI of the audio path plus ".jpg", not as its
            // server URL.
            assertEquals(Uri.fromFile(new File(song.url + ".jpg")).toString(), song.image);
            assertTrue(new File(song.url + ".jpg").length() > 0);
        }
        // and the row shows that image once loaded, not the placeholder.
        for (int i = 0; i < 2; i++) {
            ImageView cover = activity.audioRecyclerView.getChildAt(i).findViewById(R.id.iv_off_songlist);
            Bitmap saved = BitmapFactory.decodeFile(activity.audioAdapter.items.get(i).url + ".jpg");
            // sameAs compares pixels, so the row's drawable must be decoded from the very file
            // saved beside the audio.
            PlayerServiceTest.awaitTimed(() -> cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap().sameAs(saved));
        }

        // With the server gone, the row plays its file through the decrypting source.
        server.stop();
        // The tap comes after the server has stopped, so any playback that follows cannot come
        // from the network.
        activity.audioRecyclerView.getChildAt(0).findViewById(R.id.ll_off_songlist).performClick();
        // The player's background is the song's saved art, blurred.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerServiceTest.awaitTimed(() -> ((ImageView) main.findViewById(R.id.iv_bg_blur)).getDrawable() instanceof BitmapDrawable);
        // Robolectric does not run started services by itself, so the intent from the row tap is
        // handed to PlayerService by hand.
        PlayerService service = PlayerServiceTest.startService(shadowOf(activity).getNextStartedService()).get();
        assertTrue(PlayerService.dataSourceFactory instanceof v3.EncryptedDataSourceFactory);
        // A positive duration shows the player opened the stored file and read its length through
        // that source.
        await(() -> PlayerService.player.getDuration() > 0);
        // Stops playback, then clears the static queue state so the next test starts with no queue
        // and downloads not playing.
        service.onStartCommand(new Intent(service, PlayerService.class).setAction("action.ACTION_STOP"), 0, 2);
        AppConfig.playQueue.clear();
        AppConfig.queueKey = "";
        AppConfig.isDownloadsPlaying = false;
    }

    @Test
    public void aDownloadThatCannotBeFetchedLetsTheNextOneInTheQueueLand() throws Exception {
        int closedPort;
        // Binding port 0 makes the OS pick a free port. Closing the socket at once leaves a port
        // with nothing listening, so fetching from it fails.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        // The first URL points at the closed port and must fail; the second is the server's audio
        // 4 and must succeed.
        String[] urls = {"http://localhost:" + closedPort + "/audio/4", server.url() + "/audio/4"};
        for (int i = 0; i < 2; i++) {
            app.models.Song song = new app.models.Song("4", "Ben Ortiz", urls[i], "", "", server.url() + "/image/song4.png", "Desert Wind", "", "", "0", "0", "1", false);
            service.withIntent(new Intent(app, DownloadService.class).putExtra("song", song)).startCommand(0, i + 1);
        }
        // Exactly one row is expected: the failed download is not saved, and downloadCount
        // reaching zero shows the failure did not stall the queue behind it.
        await(() -> DownloadService.downloadCount == 0 && new DatabaseHelper(app).getDownloads().size() == 1);
    }

    @Test
    public void theDownloadsScreenAsksForAudioAccessAndListsOnceItIsGranted() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Built without the permission, the screen asks for READ_MEDIA_AUDIO and nothing else.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, asked);
        shadowOf(app).grantPermissions(asked);
        // The grant is recorded in the shadow, then the result callback is called directly with
        // request code 1, as the system would call it once the user allows. Only after that should
        // the adapter appear.
        activity.onRequestPermissionsResult(1, asked, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        await(() -> activity.audioAdapter != null);
    }

    @Test
    public void searchFiltersTheDownloadsAndARowPlaysFromTheWholeList() throws Exception {
        downloadFromMenus();
        DownloadActivity activity = openDownloads();
        // Expands the search view first; passing false sets the query without submitting it, so
        // the filtering comes from the text change alone.
        activity.searchView.setIconified(false);
        activity.searchView.setQuery("wind", false);
        idle();
        // The lowercase "wind" still matches "Desert Wind", so the filter ignores case.
        assertEquals(1, activity.audioAdapter.getItemCount());
        assertEquals("Desert Wind", rowTitle(activity.audioRecyclerView, 0));
        activity.audioRecyclerView.getChildAt(0).findViewById(R.id.ll_off_songlist).performClick();
        // The tapped row came from the filtered list, yet the queue holds both downloads: the
        // whole list is queued, and playPosition points at the tapped song.
        assertTrue(AppConfig.isDownloadsPlaying);
        assertEquals("Desert Wind", ((app.models.Song) AppConfig.playQueue.get(AppConfig.playPosition)).title);
        assertEquals(2, AppConfig.playQueue.size());
        assertEquals("action.ACTION_PLAY", shadowOf(activity).getNextStartedService().getAction());
        // While the downloads play, an artist's "Add to queue" adds no online song to them.
        Intent artist = BrowseTest.open(R.string.artist, "1", "Ada Lane").setClass(app, AudioByIDActivity.class);
        AudioByIDActivity songs = Robolectric.buildActivity(AudioByIDActivity.class, artist).setup().get();
        awaitList(songs.getWindow().getDecorView(), R.id.rv);
        songs.findViewById(R.id.ll_add_queue).performClick();
        // The size stays 2: while isDownloadsPlaying is set, the artist's Add to queue adds
        // nothing.
        assertEquals(2, AppConfig.playQueue.size());
        AppConfig.playQueue.clear();
        AppConfig.queueKey = "";
        AppConfig.isDownloadsPlaying = false;
    }

    /** Deletes the list's first row from its menu, confirming. */
    static void deleteFirstRow(DownloadActivity activity) throws InterruptedException {
        // Opens row 0's option sheet and taps its delete entry. The first idle lets the
        // confirmation dialog appear before its positive button is pressed, and the second lets
        // the delete and its toast finish.
        activity.audioRecyclerView.getChildAt(0).findViewById(R.id.iv_off_songlist_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_off_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void deletingADownloadRemovesItsFileAndRow() throws Exception {
        downloadFromMenus();
        DownloadActivity activity = openDownloads();
        File audio = new File(activity.audioAdapter.items.get(0).url);
        // The cover's path is the audio path plus ".jpg", so both files are captured before the
        // delete.
        File cover = new File(audio + ".jpg");
        assertTrue(audio.exists() && cover.exists());
        // Called only for its measure and layout, so that row 0 exists as a child to tap.
        rowTitle(activity.audioRecyclerView, 0);
        deleteFirstRow(activity);
        assertFalse(audio.exists() || cover.exists());
        // The row leaves the adapter and the database alike, and the other download stays.
        assertEquals(1, activity.audioAdapter.getItemCount());
        assertEquals(1, new DatabaseHelper(app).getDownloads().size());
        assertEquals(app.getString(R.string.file_deleted), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // A download whose file is gone is not reported deleted.
        assertTrue(new File(activity.audioAdapter.items.get(0).url).delete());
        deleteFirstRow(activity);
        assertEquals(app.getString(R.string.error_file_delete), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
