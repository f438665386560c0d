package app.ui.click;

import android.view.View;

import com.adcolony.sdk.p3_2;

/**
 * Every type makes the same call on ad, so type has no effect on behaviour.
 */
public final class AdClickListener implements View.OnClickListener {
	public final int type;

	public final p3_2 ad;

	public AdClickListener(p3_2 ad, int type) {
		this.type = type;
		this.ad = ad;
	}

	@Override
	public final void onClick(View v) {
		switch(type) {
			case 0: {
				ad.r();
				break;
			}
			default: {
				ad.r();
				break;
			}
		}
	}
}
