package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galdavio.shahjaleel.R;

import equalizer.EqualizerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EqualizerActivityTest {

    @Test
    public void opensTheEqualizerOnThePlayersAudioSession() {
        PlayerService.player = null;
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        EqualizerFragment fragment = (EqualizerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.eqFrame);
        assertEquals(0, fragment.audioSessionId);
        assertTrue(((android.view.ViewGroup) fragment.getView()).getChildCount() > 0);
    }
}
