/*
 * Runs a download queue as a started service. Each start command appends one entry to four
 * parallel static lists. A worker thread starts only when that entry is the only one in the queue.
 * The worker and its helpers read the head at the same index in every list, so the four lists must
 * always grow and shrink together. A message with what 2 on progressHandler resets the count and
 * stops the service.
 */
package galdavio.shahjaleel.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.data.AppHelper;
import app.models.Song;

import java.io.File;
import java.util.ArrayList;

import lo.k4_2;

/**
 * Queues the song in the intent extra "song" for download: its url in the download quality setting, the folder
 * externalFilesDir/temp and the file name <tempid> that DatabaseHelper.getDownloads reads back. lo.k4_2 kind 8 fetches
 * the queue's head; m3.p saves it encrypted through downloadHelper (AppHelper.saveEncryptedAudio, whose d7.FileSyncTask
 * adds the download row and counts it on the server), starts the next one and, once the queue is empty, sends what 2.
 */
public class DownloadService extends Service {

    // Downloads queued now; the song menus start no sixth one.
    public static int downloadCount = 0;
    /**
     * Set only in onDestroy; nothing in this class clears it.
     */
    public boolean isStopped;
    /**
     * Bound to the main looper, so the worker thread can post to it. Every message is reported as
     * handled, but only what 2 acts.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 2) {
            downloadCount = 0;
            stopSelf();
        }
        return true;
    });

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Song song = (Song) intent.getSerializableExtra("song");
        // Counted before the file is fetched. Only the what-2 message sets it back to zero, not
        // each finished download.
        downloadCount++;
        File dir = new File(getExternalFilesDir(""), "temp");
        // mkdirs returns false when the folder already exists, and that result is ignored.
        dir.mkdirs();
        urlList.add(song.urlFor(getSharedPreferences("setting_app", MODE_PRIVATE).getInt("download_quality", 1)));
        pathList.add(dir.getAbsolutePath());
        // For example, song id 42 at millis 5000 gives the name 42_5000, so the same song queued
        // twice still gets two names.
        nameList.add(song.id + "_" + System.currentTimeMillis());
        itemList.add(song);
        // A running queue takes the new head itself when it finishes the one before.
        if (urlList.size() == 1) {
            downloadThread = new Thread(new k4_2(this, 8));
            downloadThread.start();
        }
        // Not sticky: if the process is killed, the system does not restart the service to rebuild
        // the queue.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isStopped = true;
        super.onDestroy();
    }

    // Download queue read by m3.p (head item: url, folder, file name, song) and its helper.
    public static final ArrayList<Object> urlList = new ArrayList<>(), pathList = new ArrayList<>(), nameList = new ArrayList<>(), itemList = new ArrayList<>();
    public AppHelper downloadHelper = new AppHelper(this, null);
    public Thread downloadThread;
    public boolean isCompleted;
}
