/*
 * Routes clicks on SettingQualityActivity by action code. Code 0 closes the screen, code 1 opens
 * the quality dialog with FALSE, and any other code opens it with TRUE.
 */
package app.listeners;

import android.view.View;

import galdavio.shahjaleel.activity.SettingQualityActivity;

public final class QualityClickListener implements View.OnClickListener {
    public final int actionType;
    public final SettingQualityActivity activity;

    public QualityClickListener(SettingQualityActivity settingQualityActivity, int i) {
        this.actionType = i;
        this.activity = settingQualityActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                int i = SettingQualityActivity.DEFAULT_INDEX;
                this.activity.finish();
                return;
            case 1:
                int i2 = SettingQualityActivity.DEFAULT_INDEX;
                this.activity.showQualityDialog(Boolean.FALSE);
                return;
            // Negative codes also land here and open the dialog with TRUE.
            default:
                int i3 = SettingQualityActivity.DEFAULT_INDEX;
                this.activity.showQualityDialog(Boolean.TRUE);
                return;
        }
    }
}
