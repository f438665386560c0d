/*
 * Bottom sheet that inflates the player menu layout and gives each of its six rows its own
 * PlayerMenuClickListener, built with the activity, this dialog and the row's index.
 */
package sheet;

import com.galdavio.shahjaleel.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.PlayerMenuClickListener;
import galdavio.shahjaleel.activity.NSoftsPlayerActivity;

/** The full player's menu: row i goes to PlayerMenuClickListener's option i. */
public final class MenuSheetDialog extends BottomSheetDialog {

    public MenuSheetDialog(NSoftsPlayerActivity activity) {
        super(activity);
        setContentView(R.layout.sheet_player_menu);
        // The array index is the option number passed on, so reordering these ids changes which
        // action each row runs.
        int[] rows = {R.id.tv_menu_drive, R.id.tv_menu_equalizer, R.id.tv_menu_feedback, R.id.tv_menu_youtube, R.id.tv_menu_share, R.id.tv_menu_comments};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new PlayerMenuClickListener(activity, this, i));
        }
    }
}
