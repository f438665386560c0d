/*
 * Seek bar listener whose mode picks its role. Mode 0 drives the music stream volume of a
 * NSoftsPlayerActivity. Mode 1 and any other mode turn the bar's release point into a seek request
 * to PlayerService, and they behave the same because both touch-start handlers are empty. Progress
 * changes matter only in mode 0, and the seek is sent once, on release.
 */
package app.listeners;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import androidx.nemosofts.AppCompatActivity;

import galdavio.shahjaleel.activity.NSoftsPlayerActivity;
import galdavio.shahjaleel.activity.PlayerService;

import com.galdavio.shahjaleel.R;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AppCompatActivity activity;
    public final int mode;

    public PlayerSeekBarListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                updateProgress(seekBar, progress, fromUser);
                break;
            case 1:
                applyProgress(seekBar, progress, fromUser);
                break;
            default:
                applyProgress(seekBar, progress, fromUser);
                break;
        }
    }

    private void updateProgress(SeekBar seekBar, int progress, boolean fromUser) {
        // volumeChangeAllowed is false while PlayerPanelSlideListener's volume animation runs, so
        // those progress changes are not written back. Flags 0 sets the volume without showing the
        // system volume UI.
        if (Boolean.TRUE.equals(((NSoftsPlayerActivity) activity).volumeChangeAllowed)) {
            ((NSoftsPlayerActivity) activity).audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            // The mute icon is set only at 0 with a visible icon. Otherwise volume_down is set,
            // even when the icon is hidden.
            if (((NSoftsPlayerActivity) activity).volumeIcon.getVisibility() == View.VISIBLE && progress == 0) {
                ((NSoftsPlayerActivity) activity).volumeIcon.setImageResource(R.drawable.ic_volume_mute);
            } else {
                ((NSoftsPlayerActivity) activity).volumeIcon.setImageResource(R.drawable.ic_volume_down);
            }
        }
    }

    private void applyProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                beginDrag(seekBar);
                break;
            case 1:
                startSeek(seekBar);
                break;
            default:
                beginDrag(seekBar);
                break;
        }
    }

    private void beginDrag(SeekBar seekBar) {
        // Do nothing
    }

    private void startSeek(SeekBar seekBar) {
        // Do nothing
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                endDrag(seekBar);
                break;
            case 1:
                finishSeek(seekBar);
                break;
            default:
                finishSeek(seekBar);
                break;
        }
    }

    private void endDrag(SeekBar seekBar) {
        // Do nothing
    }

    private void finishSeek(SeekBar seekBar) {
        int currentPosition = seekBar.getProgress();
        try {
            Intent in = new Intent(activity, PlayerService.class);
            in.setAction("action.ACTION_SEEKTO");
            // getClass throws NullPointerException when no service instance exists. The catch
            // prints it, so no seek is sent.
            PlayerService.getInstance().getClass();
            int totalDuration = (int) (long) (PlayerService.getPosition() / 1000);
            // Progress is read as a percentage of the total in seconds. For example, progress 50
            // with a reading of 200000 ms gives 200 s, then 50*200/100*1000 = 100000 ms. The long
            // cast keeps the product from overflowing int.
            in.putExtra("seekto", (long) currentPosition * totalDuration / 100 * 1000);
            activity.startService(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
