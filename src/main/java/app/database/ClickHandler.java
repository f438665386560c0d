package app.database;

import android.app.Dialog;
import android.view.View;

/** Close and cancel buttons of the settings and playlist dialogs: dismisses the dialog, whatever kind is. */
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
