package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.BlurImage;

import app.callback2.CallbackAdapter;
import androidx.palette.graphics.Palette;
import pj.BitmapLoadCallback;

import galdavio.shahjaleel.activity.DriveModeActivity;

import com.galdavio.shahjaleel.R;

/**
 * Type 0 blurs the drive mode background; type 1 and any other value generate a palette, each with
 * a different CallbackAdapter code.
 */
public final class DriveModeBlurCallback implements BitmapLoadCallback {

    public final int type;
    public final AppCompatActivity activity;

    public DriveModeBlurCallback(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed() {
        switch (type) {
            // Only type 0 shows a fallback image on failure; other types ignore failures.
            case 0: {
                ((DriveModeActivity) activity).blurBackground.setImageResource(R.drawable.placeholder_song_night);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (type) {
            case 0: {
                DriveModeActivity driveModeActivity = (DriveModeActivity) activity;
                try {
                    // The blur amount comes from the blur_amount_drive preference, default 5.
                    // Errors are logged so a bad bitmap cannot crash the screen.
                    driveModeActivity.blurBackground.setImageBitmap(BlurImage.fastBlur(
                            bitmap,
                            1.0f,
                            ((SharedPreferences) driveModeActivity.sessionManager.sharedPreferences).getInt("blur_amount_drive", 5)
                    ));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                // Unlike the default branch, an exception here reaches the caller.
                new Palette.Builder(bitmap).generate(new CallbackAdapter(this, 5));
                break;
            }
            default: {
                try {
                    new Palette.Builder(bitmap).generate(new CallbackAdapter(this, 7));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
