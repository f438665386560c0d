/*
 * Fills the shared AppDialogs dialog for an exit prompt and shows it. build must run first,
 * because every later step looks up views in AppDialogs.dialog.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galdavio.shahjaleel.R;

import app.dialogs.AppDialogs;
import app.ui.click.DismissFinishListener;

/** Asks before leaving: cancel closes the dialog, exit closes it and finishes the activity. */
public final class ExitDialog {
    public static void show(Activity activity) {
        AppDialogs.build(activity, R.drawable.ic_logout, activity.getString(R.string.exit), "");
        // One listener serves both the close icon and the cancel button, and each only dismisses
        // the dialog without finishing the activity.
        View.OnClickListener close = v -> AppDialogs.dialog.dismiss();
        AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(close);
        TextView no = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
        no.setText(R.string.cancel);
        no.setOnClickListener(close);
        TextView yes = AppDialogs.dialog.findViewById(R.id.tv_dialog_yes);
        yes.setText(R.string.exit);
        yes.setOnClickListener(new DismissFinishListener(activity, 0));
        AppDialogs.show();
    }
}
