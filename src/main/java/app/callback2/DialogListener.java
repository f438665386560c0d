/*
 * A cancel callback that ignores its kind argument and does nothing, so the dialog simply closes.
 */
package app.callback2;

import app.ui.click.CancelCallback;

/** Callback of AppDialogs.showAlert for dialogs that only close (kind 21): nothing follows. */
public final class DialogListener implements CancelCallback {
    public DialogListener(int kind) {
    }

    @Override
    public void onCancel() {
    }
}
