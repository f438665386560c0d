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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.database.DatabaseHelper;
import app.models.Song;
import app.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

/** Downloads: the service writes the encrypted song and its row; the downloads screen lists, searches and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest extends BackendTest {
    Application app = RuntimeEnvironment.getApplication();

    Song download(String id, String title) throws Exception {
        Song song = new Song(id, "Artist " + id, server.url() + "/audio/" + id, "", server.url() + "/audio/" + id + "?q=low", server.url() + "/image/song" + id + ".png",
                title, "desc", "", "0", "120", "4", false);
        Robolectric.buildService(DownloadService.class, new Intent(app, DownloadService.class).putExtra("song", song)).create().startCommand(0, 1);
        for (int i = 0; i < 400 && DownloadService.downloadCount > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return song;
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void downloadWritesTheEncryptedSongInTheChosenQualityAndItsRowAndCountsIt() throws Exception {
        app.getSharedPreferences("setting_app", 0).edit().putInt("download_quality", 3).commit();
        download("1", "Morning Light");
        ArrayList<Song> stored = new DatabaseHelper(app).getDownloads();
        assertEquals(1, stored.size());
        assertEquals("Morning Light", stored.get(0).title);
        assertTrue(new DatabaseHelper(app).isDownloaded("1"));
        byte[] served = FileUtils.client.newCall(new Request.Builder().url(server.url() + "/audio/1?q=low").build()).execute().body().bytes();
        byte[] onDisk = Files.readAllBytes(new File(stored.get(0).url).toPath());
        assertFalse(java.util.Arrays.equals(served, onDisk));
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("onlinenstencrypt".getBytes(), "AES"), new IvParameterSpec("nstencryptiv1234".getBytes()));
        assertArrayEquals(served, cipher.doFinal(onDisk));
        assertTrue(new File(android.net.Uri.parse(stored.get(0).image).getPath()).length() > 0);
        String reply = FileUtils.fetchString(new app.database.AdapterClickListener(app).buildRequest("get_search_audio", 0, "", "", "Morning", "", "", "", "", "", "", "", "", "", null));
        assertTrue(reply, reply.contains("\"total_download\":\"5\""));
    }

    DownloadActivity openDownloads() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        for (int i = 0; i < 200 && activity.audioAdapter == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        idle();
        return activity;
    }

    static String rowTitle(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_off_songlist_name)).getText().toString();
    }

    @Test
    public void downloadsScreenListsTheDownloadsAndSearchFiltersThem() throws Exception {
        download("1", "Morning Light");
        download("2", "Evening Rain");
        DownloadActivity activity = openDownloads();
        assertEquals(2, activity.audioRecyclerView.getAdapter().getItemCount());
        assertEquals("Morning Light", rowTitle(activity.audioRecyclerView, 0));
        activity.searchView.setIconified(false);
        activity.searchView.setQuery("rain", false);
        idle();
        assertEquals(1, activity.audioAdapter.getItemCount());
        assertEquals("Evening Rain", rowTitle(activity.audioRecyclerView, 0));

        // The filtered row plays that download from the whole list, marked as downloads.
        activity.audioRecyclerView.getChildAt(0).findViewById(R.id.ll_off_songlist).performClick();
        assertTrue(config.AppConfig.isDownloadsPlaying);
        assertEquals("Evening Rain", ((app.models.Song) config.AppConfig.pendingItems.get(config.AppConfig.platformCode)).title);
        assertEquals(2, config.AppConfig.pendingItems.size());
        assertEquals("action.ACTION_PLAY", org.robolectric.Shadows.shadowOf(activity).getNextStartedService().getAction());
        config.AppConfig.pendingItems.clear();
        config.AppConfig.isDownloadsPlaying = false;
    }

    @Test
    public void deletingADownloadRemovesItsFileAndRow() throws Exception {
        download("1", "Morning Light");
        DownloadActivity activity = openDownloads();
        File audio = new File(activity.audioAdapter.items.get(0).url);
        assertTrue(audio.exists());
        rowTitle(activity.audioRecyclerView, 0);
        activity.audioRecyclerView.getChildAt(0).findViewById(R.id.iv_off_songlist_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_off_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(audio.exists());
        assertEquals(0, activity.audioAdapter.getItemCount());
        assertTrue(new DatabaseHelper(app).getDownloads().isEmpty());
    }
}
