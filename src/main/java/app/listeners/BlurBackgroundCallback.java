/*
 * Paints a blurred copy of a loaded bitmap into the given ImageView, using the stored blur amount.
 * On failure it falls back to a fixed drawable. The iv_bg_blur view is shown on success and hidden
 * on failure.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.nemosofts.view.BlurImage;

import galdavio.shahjaleel.activity.NSoftsPlayerActivity;

import com.galdavio.shahjaleel.R;

import pj.BitmapLoadCallback;

public final class BlurBackgroundCallback implements BitmapLoadCallback {

    public final NSoftsPlayerActivity activity;
    public final ImageView imageView;

    public BlurBackgroundCallback(NSoftsPlayerActivity nSoftsPlayerActivity, ImageView view) {
        this.activity = nSoftsPlayerActivity;
        this.imageView = view;
    }

    @Override
    public void onLoadFailed() {
        // The failure path writes to the view found by id, not to imageView, so imageView keeps
        // whatever it showed before.
        activity.<ImageView>findViewById(R.id.iv_bg_player_blur).setImageResource(R.drawable.shadow_up_now_play);
        activity.findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBitmapLoaded(Bitmap image) {
        try {
            // Defaults to 50 when blur_amount was never saved. Example: 3 becomes 5, while 6, 50
            // and negative values pass through unchanged.
            int blurAmount = ((SharedPreferences) activity.sharedPref.sharedPreferences).getInt("blur_amount", 50);
            // small non-negative amounts are raised to the minimum blur radius
            if (blurAmount >= 0 && blurAmount < 6) {
                blurAmount = 5;
            }
            this.imageView.setImageBitmap(BlurImage.fastBlur(image, 1f, blurAmount));
            activity.findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // On an exception, iv_bg_blur keeps its previous visibility.
            e.printStackTrace();
        }
    }
}
