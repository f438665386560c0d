/*
 * Receives the two results of the in-app review flow on the main screen. Action 0 marks the end of
 * a review and hands it to AppDialogs. Any other action stores the review info once it has been
 * obtained.
 */
package app.listeners;

import app.dialogs.AppDialogs;

import galdavio.shahjaleel.activity.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewCompleteListener implements OnCompleteListener {

    public final int action;
    public final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = MainActivity.NO_FLAGS;
                // This is handed over whether the task succeeded or failed.
                AppDialogs.handleReviewComplete(activity);
                break;
            }
            default: {
                int i = MainActivity.NO_FLAGS;
                // On failure, reviewInfo keeps its earlier value, which may be null, so later code
                // must check it before launching a review.
                if (task.isSuccessful()) {
                    activity.reviewInfo = (ReviewInfo) task.getResult();
                }
                break;
            }
        }
    }
}
