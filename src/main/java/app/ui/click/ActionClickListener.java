/*
 * Click handler that calls n() on its w_2 target; both switch branches do the same thing, so the
 * type value does not change the result.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.widget.w_2;

public final class ActionClickListener implements View.OnClickListener {
	public final int type;

	public final w_2 target;

	public ActionClickListener(w_2 target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0: {
				target.n();
				break;
			}
			default: {
				target.n();
				break;
			}
		}
	}
}
