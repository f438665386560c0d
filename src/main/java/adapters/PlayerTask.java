/*
 * Runs PlayerService.loadArtwork on an AsyncTask worker thread for one song image, with the
 * service and the image URL fixed when the task is built; nothing is returned and nothing runs
 * afterwards on the main thread.
 */
package adapters;

import android.os.AsyncTask;

import app.models.Song;
import config.AppConfig;
import galdavio.shahjaleel.activity.PlayerService;

/** Loads the current song's cover off the main thread for the player notification. */
public final class PlayerTask extends AsyncTask<Void, Void, Void> {
    public final PlayerService service;
    /** The song's image is taken when the task is made: the queue may be changed or emptied before it runs. */
    public final String image;

    public PlayerTask(PlayerService service, int kind) {
        this.service = service;
        // playPosition must index a Song in playQueue, or construction throws on the calling
        // thread.
        this.image = ((Song) AppConfig.playQueue.get(AppConfig.playPosition)).image;
    }

    @Override
    protected Void doInBackground(Void... params) {
        PlayerService.loadArtwork(service, image);
        return null;
    }
}
