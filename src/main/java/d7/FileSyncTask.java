// Run by AppHelper.saveEncryptedAudio once a song is saved encrypted as <tempId> in the download folder:
// saves the song's image beside it as <tempId>.jpg, adds its row to the download table as
// DatabaseHelper.getDownloads reads it back, and counts the download on the server (song_download).
package d7;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import app.data.AppHelper;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.models.Song;
import app.util.FileUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import okhttp3.Request;
import okhttp3.Response;
import okio.Okio;

public final class FileSyncTask extends AsyncTask<String, Void, Void> {
    final AppHelper owner;
    final Song song;
    /**
     * tempId names both the encrypted audio file and its cover (tempId + .jpg), and it is stored
     * in the row as tempid, which links the three.
     */
    final String tempId;

    public FileSyncTask(AppHelper owner, Song song, String tempId) {
        this.owner = owner;
        this.song = song;
        this.tempId = tempId;
    }

    @Override
    protected Void doInBackground(String... args) {
        try {
            // the owner (DownloadService's downloadHelper) keeps the service in container
            Context context = (Context) owner.container;
            // The cover path is fixed before the download, so the same path is stored in the row
            // even if the download fails.
            File cover = new File(new File(context.getExternalFilesDir(""), "temp"), tempId + ".jpg");
            try (Response response = FileUtils.client.newCall(new Request.Builder().url(song.image).build()).execute();
                 OutputStream out = new FileOutputStream(cover)) {
                response.body().source().readAll(Okio.sink(out));
            } catch (Exception e) {
                e.printStackTrace();
            }
            DatabaseHelper db = new DatabaseHelper(context);
            ContentValues values = new ContentValues();
            values.put("sid", song.id);
            // Apostrophes in the title are stored as %27, so the stored title contains no single
            // quote.
            values.put("title", song.title.replace("'", "%27"));
            values.put("description", song.description);
            values.put("lyrics", song.lyrics);
            values.put("artist", song.artist);
            // The cover path is stored through the helper's encode rather than as the plain
            // absolute path.
            values.put("image", db.pathHelper.encode(cover.getAbsolutePath()));
            values.put("avg_rate", song.avgRate);
            values.put("views", song.views);
            values.put("downloads", song.downloads);
            values.put("tempid", tempId);
            db.database.insert("download", null, values);
            db.close();
            FileUtils.sendRequest(new AdapterClickListener(context).buildRequest("song_download", 0, song.id, "", "", "", "", "", "", "", "", "", "", "", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
