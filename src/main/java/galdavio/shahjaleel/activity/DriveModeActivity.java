/*
 * Shows the current song of the shared play queue with large controls and sends button taps to
 * PlayerService as action intents. It keeps no copy of the queue: on each EventBus song or album
 * event it reads the queue and position from AppConfig again. Registering in onCreate and
 * unregistering in onDestroy bracket those events. The favourite button needs a login and a
 * non-empty queue before it posts to the server.
 */
package galdavio.shahjaleel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.facebook.ads.a_2;
import com.galdavio.shahjaleel.R;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.database.AdapterClickListener;
import app.listeners.DriveModeBlurCallback;
import app.models.Album;
import app.models.Song;
import app.prefs.DispatchHolder;
import app.remote.ResultTask;
import config.AppConfig;

/**
 * Large controls for driving: the current song of AppConfig.playQueue at playPosition, previous,
 * play/pause, next and favourite. "drive_screen" keeps the screen on.
 */
public class DriveModeActivity extends AppCompatActivity {

    /**
     * Holds the preferences and login state, read for the screen-on flag and for the user id of
     * the favourite request.
     */
    public DispatchHolder sessionManager;
    /**
     * Builds the post_favourite request.
     */
    public AdapterClickListener helper;
    public ImageView blurBackground, favIcon, playIcon;
    public TextView titleText, artistText;
    /** Loads the song's art blurred into blurBackground; held here, as Picasso holds targets weakly. */
    public DriveModeBlurCallback blurCallback;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new DispatchHolder(this);
        helper = new AdapterClickListener(this);
        // Read once at creation, so a change to the setting takes effect the next time the screen
        // opens.
        if (sessionManager.sharedPreferences.getBoolean("drive_screen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        blurBackground = findViewById(R.id.iv_drive_bg);
        blurCallback = new DriveModeBlurCallback(this, 0);
        titleText = findViewById(R.id.tv_drive_title);
        artistText = findViewById(R.id.tv_drive_artist);
        favIcon = findViewById(R.id.iv_drive_fav);
        playIcon = findViewById(R.id.iv_drive_play);
        findViewById(R.id.iv_drive_close).setOnClickListener(v -> finish());
        findViewById(R.id.iv_drive_previous).setOnClickListener(v -> sendAction("action.ACTION_PREVIOUS"));
        playIcon.setOnClickListener(v -> sendAction("action.ACTION_TOGGLE"));
        findViewById(R.id.iv_drive_next).setOnClickListener(v -> sendAction("action.ACTION_NEXT"));
        // A logged-out user only gets a toast. When the queue is empty, the tap does nothing.
        favIcon.setOnClickListener(v -> {
            if (!sessionManager.isLoggedIn()) {
                Toast.makeText(this, getString(R.string.login), Toast.LENGTH_SHORT).show();
            } else if (!AppConfig.playQueue.isEmpty()) {
                // a_2 kind 4 flips the icon at once and stores the server's answer on the song.
                Song song = (Song) AppConfig.playQueue.get(AppConfig.playPosition);
                // The song is read at playPosition at tap time, so a song change since the screen
                // opened is respected.
                new ResultTask(new a_2(this, 4), helper.buildRequest("post_favourite", 0, song.id, "", "", "", sessionManager.getUid(), "", "", "", "", "", "", "", null), 1).execute();
            }
        });
        EventBus.getDefault().register(this);
        // Draws the current state once, because no event may arrive until the next song or play
        // change.
        updateUi();
    }

    /** Shows the song at AppConfig.playPosition and the play state. */
    public final void updateUi() {
        // With an empty queue the views keep their layout defaults.
        if (AppConfig.playQueue.isEmpty()) {
            return;
        }
        Song song = (Song) AppConfig.playQueue.get(AppConfig.playPosition);
        titleText.setText(song.title);
        artistText.setText(song.artist);
        Picasso.get().load(Uri.parse(song.image)).into(blurCallback);
        updateFavorite(song.favorite);
        // The service's play state is read fresh on every update, so the icon follows the service
        // rather than the last tap.
        playIcon.setImageResource(PlayerService.isPlayerPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public final void updateFavorite(Boolean favorite) {
        // Boolean.TRUE.equals treats null as false, so a song without the flag shows the empty
        // star.
        favIcon.setImageResource(Boolean.TRUE.equals(favorite) ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    private void sendAction(String action) {
        // An explicit intent that carries only an action. PlayerService decides what previous,
        // toggle and next do to the queue.
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSongChange(Song song) {
        updateUi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        updateUi();
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super, so no event reaches the views of a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
