/*
 * Click handler that always closes the shared AppDialogs.dialog before anything else. Types 0
 * through 6 then finish the given activity. Any other type keeps the activity open and starts a
 * viewing intent instead.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;

import app.dialogs.AppDialogs;

public final class DismissFinishListener implements View.OnClickListener {
	public final int type;

	/**
	 * Activity that types 0 to 6 finish and that the default branch uses to start the intent.
	 */
	public final Activity activity;

	public DismissFinishListener(Activity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0: {
				AppDialogs.dialog.dismiss();
				// finish only asks the framework to close the activity; the rest of onClick still
				// runs first.
				activity.finish();
				break;
			}
			case 1: {
				AppDialogs.dialog.dismiss();
				activity.finish();
				break;
			}
			case 2: {
				AppDialogs.dialog.dismiss();
				activity.finish();
				break;
			}
			case 3: {
				AppDialogs.dialog.dismiss();
				activity.finish();
				break;
			}
			case 4: {
				AppDialogs.dialog.dismiss();
				activity.finish();
				break;
			}
			case 5: {
				AppDialogs.dialog.dismiss();
				activity.finish();
				break;
			}
			case 6: {
				AppDialogs.dialog.dismiss();
				activity.finish();
				break;
			}
			// Any other type closes the dialog and opens AppConfig.updateUrl as a URI with
			// ACTION_VIEW, without finishing the activity.
			default: {
				AppDialogs.dialog.dismiss();
				// If no installed activity can handle the parsed address, startActivity throws
				// ActivityNotFoundException.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateUrl));
				activity.startActivity(i);
				break;
			}
		}
	}
}
