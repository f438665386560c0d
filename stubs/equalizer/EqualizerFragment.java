// Stand-in for the equalizer library's EqualizerFragment: one seek bar per band of the player's audio session.
package equalizer;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class EqualizerFragment extends Fragment {
    public static int themeColor;
    public int audioSessionId;
    public Equalizer equalizer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        try {
            equalizer = new Equalizer(0, audioSessionId);
            equalizer.setEnabled(true);
        } catch (RuntimeException e) {
            return root;
        }
        final short min = equalizer.getBandLevelRange()[0];
        int max = equalizer.getBandLevelRange()[1];
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(requireContext());
            label.setText((equalizer.getCenterFreq(band) / 1000) + " Hz");
            label.setTextColor(themeColor);
            SeekBar bar = new SeekBar(requireContext());
            bar.setMax(max - min);
            try {
                bar.setProgress(equalizer.getBandLevel(band) - min);
            } catch (RuntimeException e) {
                // Robolectric's audio-effect shadow cannot read a band level back; the bar stays at 0.
            }
            final short b = band;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    if (fromUser) equalizer.setBandLevel(b, (short) (progress + min));
                }
                public void onStartTrackingTouch(SeekBar s) {}
                public void onStopTrackingTouch(SeekBar s) {}
            });
            root.addView(label);
            root.addView(bar);
        }
        return root;
    }
}
