/*
 * Click handler for two dialogs: built with the quality activity it writes the chosen quality to
 * settings before dismissing, and built from a feedback dialog it only dismisses.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.adcolony.sdk.FeedbackDialog;

import java.util.concurrent.atomic.AtomicInteger;

import galdavio.shahjaleel.activity.SettingQualityActivity;

/**
 * Kind 1: the quality dialog's yes button saves the picked quality (download when FALSE, else audio) and closes.
 * Given a feedback dialog instead, its cancel (kind 0) and close (kind 1) buttons close it.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final SettingQualityActivity activity;
    public final Boolean isAudioQuality;
    public final AtomicInteger quality;
    public final Dialog dialog;
    public final int kind;

    public ConfirmClickListener(SettingQualityActivity activity, Boolean isAudioQuality, AtomicInteger quality, Dialog dialog, int kind) {
        this.activity = activity;
        this.isAudioQuality = isAudioQuality;
        this.quality = quality;
        this.dialog = dialog;
        this.kind = kind;
    }

    public ConfirmClickListener(FeedbackDialog feedback, int kind) {
        // Activity, flag and quality are null here, so onClick skips the settings write.
        this(null, null, null, (Dialog) feedback.dialog, kind);
    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            // Only an explicit FALSE picks download_quality; TRUE or null both write
            // audio_quality.
            String key = Boolean.FALSE.equals(isAudioQuality) ? "download_quality" : "audio_quality";
            // The quality is read at click time, not when the listener was built; apply saves it
            // in the background.
            activity.preferences.editor.putInt(key, quality.get()).apply();
        }
        dialog.dismiss();
    }
}
