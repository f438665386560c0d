/*
 * Shows an equalizer screen for the audio session of the shared ExoPlayer held in PlayerService,
 * and closes when the home/up item is chosen. onCreate reads that player, sets the theme color on
 * the EqualizerFragment class, and then adds a new fragment to the eqFrame container.
 */
package galdavio.shahjaleel.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.adcolony.sdk.z_2;
import com.galdavio.shahjaleel.R;

import equalizer.EqualizerFragment;

import com.google.android.exoplayer2.ExoPlayer;

public class EqualizerActivity extends AppCompatActivity {

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_equilizer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays 0 when PlayerService holds no player, so the fragment is then given session 0.
        int id = 0;
        PlayerService.getInstance();
        ExoPlayer player = PlayerService.player;
        if (player != null) {
            id = player.getAudioSessionId();
        }

        // The color is stored on the class, not on the instance, so it is in place before the
        // fragment below is created and attached.
        EqualizerFragment.themeColor = z_2.T(this);
        Bundle bundle = new Bundle();
        EqualizerFragment fragment = new EqualizerFragment();
        fragment.audioSessionId = id;
        // The bundle is empty, so the session id reaches the fragment only through the public
        // field set above.
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.eqFrame, fragment).commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
