package adapters;

import android.os.AsyncTask;

import app.models.Song;
import config.AppConfig;
import galdavio.shahjaleel.activity.PlayerService;

/** Loads the current song's cover off the main thread for the player notification. */
public final class PlayerTask extends AsyncTask<Void, Void, Void> {
    public final PlayerService service;

    public PlayerTask(PlayerService service, int kind) {
        this.service = service;
    }

    @Override
    protected Void doInBackground(Void... params) {
        PlayerService.loadArtwork(service, ((Song) AppConfig.pendingItems.get(AppConfig.platformCode)).image);
        return null;
    }
}
