/*
 * Click handler that closes the shared AppDialogs.dialog and then calls the callback's onCancel.
 * All four branches are identical, so the type never changes the outcome. Because the dismissal
 * comes first, onCancel always runs with the dialog already closed.
 */
package app.ui.click;

import android.view.View;

import app.dialogs.AppDialogs;

public final class CancelClickListener implements View.OnClickListener {
	public final int type;

	public final CancelCallback listener;

	public CancelClickListener(CancelCallback listener, int type) {
		this.type = type;
		this.listener = listener;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0: {
				AppDialogs.dialog.dismiss();
				listener.onCancel();
				break;
			}
			case 1: {
				AppDialogs.dialog.dismiss();
				listener.onCancel();
				break;
			}
			case 2: {
				AppDialogs.dialog.dismiss();
				listener.onCancel();
				break;
			}
			default: {
				AppDialogs.dialog.dismiss();
				listener.onCancel();
				break;
			}
		}
	}
}
