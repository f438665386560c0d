package galdavio.shahjaleel.activity;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.models.Song;
import app.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;
import okhttp3.Response;
import okio.Okio;

/**
 * Downloads the song in the intent extra "song" to externalFilesDir/temp/<tempid> (the path DatabaseHelper.getDownloads
 * reads back), encrypted as AppHelper.saveEncryptedAudio writes it, with its cover beside it as <tempid>.jpg; then adds the
 * row to the download table and counts the download on the server (song_download).
 */
public class DownloadService extends Service {

    // Downloads running now; the song menus start no sixth one.
    public static int downloadCount = 0;
    public boolean isStopped;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Song song = (Song) intent.getSerializableExtra("song");
        downloadCount++;
        new Thread(() -> {
            download(song);
            progressHandler.post(() -> {
                if (--downloadCount == 0) stopSelf();
            });
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isStopped = true;
        super.onDestroy();
    }

    public final void download(Song song) {
        File dir = new File(getExternalFilesDir(""), "temp");
        dir.mkdirs();
        String tempId = song.id + "_" + System.currentTimeMillis();
        // The download quality setting picks the file as the stream quality does.
        String url = song.urlFor(getSharedPreferences("setting_app", MODE_PRIVATE).getInt("download_quality", 1));
        try (Response response = FileUtils.client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) return;
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("onlinenstencrypt".getBytes(), "AES"),
                    new IvParameterSpec("nstencryptiv1234".getBytes()));
            try (OutputStream out = new CipherOutputStream(new FileOutputStream(new File(dir, tempId)), cipher)) {
                response.body().source().readAll(Okio.sink(out));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        File cover = new File(dir, tempId + ".jpg");
        try (Response response = FileUtils.client.newCall(new Request.Builder().url(song.image).build()).execute();
             OutputStream out = new FileOutputStream(cover)) {
            response.body().source().readAll(Okio.sink(out));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored as DatabaseHelper.getDownloads reads it back.
        DatabaseHelper db = new DatabaseHelper(this);
        ContentValues values = new ContentValues();
        values.put("sid", song.id);
        values.put("title", song.title.replace("'", "%27"));
        values.put("description", song.description);
        values.put("lyrics", song.lyrics);
        values.put("artist", song.artist);
        values.put("image", db.pathHelper.encode(cover.getAbsolutePath()));
        values.put("avg_rate", song.avgRate);
        values.put("views", song.views);
        values.put("downloads", song.downloads);
        values.put("tempid", tempId);
        db.database.insert("download", null, values);
        db.close();
        try {
            FileUtils.sendRequest(new AdapterClickListener(this).buildRequest("song_download", 0, song.id, "", "", "", "", "", "", "", "", "", "", "", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Download queue read by m3.p (head item: url, folder, file name, song) and its helper.
    public static final java.util.ArrayList<Object> urlList = new java.util.ArrayList<>(), pathList = new java.util.ArrayList<>(), nameList = new java.util.ArrayList<>(), itemList = new java.util.ArrayList<>();
    public Object downloadHelper; // an app.data.AppHelper
    public Thread downloadThread;
    public boolean isCompleted;
}
