/*
 * Click handler that closes the Dialog kept in a DispatchHolder's data field; both branches do the
 * same thing.
 */
package app.ui.click;

import android.app.Dialog;
import android.view.View;

import session.DispatchHolder;

public final class DialogDismissListener implements View.OnClickListener {
	public final int type;

	public final DispatchHolder holder;

	public DialogDismissListener(DispatchHolder holder, int type) {
		this.type = type;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0: {
				// The data is read and cast on every click, so it must hold a Dialog or null. Null
				// or an already hidden dialog is left alone instead of being dismissed again.
				Dialog dialog = (Dialog) holder.data;
				if (dialog != null && dialog.isShowing()) {
					((Dialog) holder.data).dismiss();
				}
				break;
			}
			default: {
				Dialog dialog = (Dialog) holder.data;
				if (dialog != null && dialog.isShowing()) {
					((Dialog) holder.data).dismiss();
				}
				break;
			}
		}
	}
}
