package app.ui.click;

import android.view.View;

import android.widget.EditText;

import com.adcolony.sdk.FeedbackDialog;
import com.facebook.ads.a_2;

import app.remote.ResultTask;

/**
 * Type 2, the feedback dialog's submit, posts the typed text with the song (a_2 kind 12 shows the
 * progress, then the answer, and closes the dialog); every other type closes the dialog.
 */
public final class AdClickListener implements View.OnClickListener {
	public final int type;

	public final FeedbackDialog ad;

	public EditText text;

	public String songId, songTitle;

	public AdClickListener(FeedbackDialog ad, int type) {
		this.type = type;
		this.ad = ad;
	}

	public AdClickListener(FeedbackDialog ad, EditText text, String songId, String songTitle, int type) {
		this(ad, type);
		this.text = text;
		this.songId = songId;
		this.songTitle = songTitle;
	}

	@Override
	public final void onClick(View v) {
		switch(type) {
			case 0: {
				ad.r();
				break;
			}
			case 2: {
				new ResultTask(new a_2(ad, 12), ad.clickListener.buildRequest("post_feedback", 0, songId, "", songTitle, text.getText().toString(), ad.holder.getUid(), "", "", "", "", "", "", "", null), 1).execute();
				break;
			}
			default: {
				ad.r();
				break;
			}
		}
	}
}
