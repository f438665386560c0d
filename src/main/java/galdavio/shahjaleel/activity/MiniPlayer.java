/*
 * Plays one uri from the launching intent through a MediaPlayer that is prepared asynchronously
 * and started once ready. The title is found at the same time. For content uris an asynchronous
 * query runs, and its token selects the column. Other uris show their last path segment. The play
 * button either pauses or, once preparation has finished, starts again through onPrepared. A
 * call-state listener is registered after the player is set up and removed in onDestroy before the
 * player is released.
 */
package galdavio.shahjaleel.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.listeners.CallStateListener;
import app.listeners.TitleQueryHandler;
import app.listeners.WeakMediaPlayer;

import com.galdavio.shahjaleel.R;

import java.lang.ref.WeakReference;

/**
 * Plays one audio file handed over by another app (the intent's data uri) in a small window. The
 * title comes from a content query; calls pause playback.
 */
public class MiniPlayer extends AppCompatActivity {

    public Uri uri;
    public String title;
    public TextView titleText;
    public ImageView playIcon;
    /**
     * Refers back to this activity only through a WeakReference and also acts as its own prepared
     * listener.
     */
    public WeakMediaPlayer mediaPlayer;
    public CallStateListener callListener;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_mini_player;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getData();
        // With no data there is nothing to play. Returning here leaves mediaPlayer null, which
        // onDestroy checks.
        if (uri == null) {
            finish();
            return;
        }
        titleText = findViewById(R.id.tv_mini_player_title);
        playIcon = findViewById(R.id.iv_mini_player_play);
        playIcon.setOnClickListener(v -> {
            // The prepared flag keeps a tap made before preparation ends from starting the player;
            // such a tap does nothing.
            if (mediaPlayer.isPlaying()) pausePlayer();
            else if (mediaPlayer.prepared) onPrepared(mediaPlayer);
        });
        // Media store uris carry a "title" column (token 1000); other content uris only a display name.
        TitleQueryHandler query = new TitleQueryHandler(this, getContentResolver());
        if ("content".equals(uri.getScheme())) {
            boolean media = "media".equals(uri.getAuthority());
            // A uri with authority "media" uses token 1000 and the title column. Any other content
            // authority uses token 1001 and _display_name.
            query.startQuery(media ? 1000 : 1001, null, uri, new String[]{media ? "title" : "_display_name"}, null, null, null);
        } else {
            // For file and other schemes, a path ending in /song.mp3 shows song.mp3.
            titleText.setText(uri.getLastPathSegment());
        }

        mediaPlayer = new WeakMediaPlayer();
        mediaPlayer.playerRef = new WeakReference<>(this);
        // Must be set before prepareAsync so the prepared callback is not missed.
        mediaPlayer.setOnPreparedListener(mediaPlayer);
        try {
            mediaPlayer.setDataSource(this, uri);
            // Returns at once; playback starts from the prepared callback.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        callListener = new CallStateListener(this);
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public final void onPrepared(MediaPlayer mp) {
        // Also used to resume after a pause, so it sets the pause icon every time.
        mp.start();
        playIcon.setImageResource(android.R.drawable.ic_media_pause);
    }

    public final void pausePlayer() {
        // Guarded, so calling this while not playing only resets the icon.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playIcon.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            // The call listener is removed before release, so no call event reaches a released
            // player.
            if (callListener != null) {
                ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
            }
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
