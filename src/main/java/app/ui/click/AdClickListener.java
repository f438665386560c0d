package app.ui.click;

import android.view.View;

import android.widget.EditText;

import com.adcolony.sdk.FeedbackDialog;

/**
 * Every type makes the same call on ad, so type has no effect on behaviour.
 */
public final class AdClickListener implements View.OnClickListener {
	public final int type;

	public final FeedbackDialog ad;

	public AdClickListener(FeedbackDialog ad, int type) {
		this.type = type;
		this.ad = ad;
	}

	/** The feedback dialog's submit: the message and song are handed in, but r() is all it does. */
	public AdClickListener(FeedbackDialog ad, EditText text, String songId, String songTitle, int type) {
		this(ad, type);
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
