// Stand-in for the task (d7.FileSyncTask) run after a song was saved encrypted as <tempId>.mp3: adds
// the row to the download table and counts the download on the server, as DownloadService does.
package d7;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.models.Song;
import app.util.FileUtils;

public final class FileSyncTask extends AsyncTask<String, Void, Void> {
    final Object owner;
    final Song song;
    final String tempId;

    public FileSyncTask(Object owner, Song song, String tempId) {
        this.owner = owner;
        this.song = song;
        this.tempId = tempId;
    }

    @Override
    protected Void doInBackground(String... args) {
        try {
            // the owner (app.data.AppHelper) keeps the context in the field container
            Context context = (Context) owner.getClass().getField("container").get(owner);
            DatabaseHelper db = new DatabaseHelper(context);
            ContentValues values = new ContentValues();
            values.put("sid", song.id);
            values.put("title", song.title.replace("'", "%27"));
            values.put("description", song.description);
            values.put("lyrics", song.lyrics);
            values.put("artist", song.artist);
            values.put("image", song.image);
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
