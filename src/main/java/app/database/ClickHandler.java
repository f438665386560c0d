package app.database;

import android.app.Dialog;
import android.view.View;

/** Close and cancel buttons of the app's dialogs (every kind the callers pass): the click dismisses the dialog. */
public final class ClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ClickHandler(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
