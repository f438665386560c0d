/*
 * Click handler for a dialog button whose behaviour depends on an integer type, and every type
 * first closes the shared AppDialogs.dialog. Types 0 and 1 stop there. Any other type requests
 * account deletion for the profile's uid through a ResultTask when the network is up, and shows a
 * not-connected toast when it is not.
 */
package app.ui.click;

import android.view.View;

import app.dispatch2.Dispatcher;
import app.remote.ResultTask;

import galdavio.shahjaleel.activity.ProfileActivity;

import com.galdavio.shahjaleel.R;

import app.dialogs.AppDialogs;

public final class AccountDeleteListener implements View.OnClickListener {
	public final int type;

	public final Dispatcher owner;

	public AccountDeleteListener(Dispatcher owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0: {
				AppDialogs.dialog.dismiss();
				owner.getClass();
				break;
			}
			case 1: {
				AppDialogs.dialog.dismiss();
				owner.getClass();
				break;
			}
			default: {
				AppDialogs.dialog.dismiss();
				// The cast throws ClassCastException unless the dispatcher's target is a
				// ProfileActivity, so only attach the default type to profile screens.
				ProfileActivity profile = (ProfileActivity) owner.target;
				if (profile.api.isNetworkAvailable()) {
					// The request is built with the "account_delete" action and the uid from
					// profile.prefs, and every other text slot is left empty.
					new ResultTask(new com.facebook.ads.a_2(profile, 8), profile.api.buildRequest("account_delete", 0, "", "", "", "", profile.prefs.getUid(), "", "", "", "", "", "", "", null), 1).execute(new String[0]);
				} else {
					app.dialogs.AppDialogs.toast(profile, profile.getString(R.string.error_internet_not_connected));
				}
				break;
			}
		}
	}
}
