/*
 * Handles one option of the player's menu sheet, chosen by the index given at construction. Every
 * option first dismisses the sheet, and all but the equalizer then go on only when the activity's
 * isActionAllowed returns true. Options act on the song at the view pager's current page, read
 * from AppConfig.playQueue. They open drive mode, open the equalizer, build a feedback dialog,
 * search the title on YouTube, share the song, or open its comments.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import galdavio.shahjaleel.activity.CommentActivity;
import galdavio.shahjaleel.activity.DriveModeActivity;
import galdavio.shahjaleel.activity.EqualizerActivity;
import galdavio.shahjaleel.activity.NSoftsPlayerActivity;
import galdavio.shahjaleel.activity.PlayerService;

import com.adcolony.sdk.FeedbackDialog;
import com.galdavio.shahjaleel.R;

import app.database.AdapterClickListener;
import app.ui.ConfirmClickListener;
import app.ui.click.AdClickListener;
import app.prefs.DispatchHolder;
import app.models.Song;
import config.AppConfig;
import sheet.MenuSheetDialog;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayerMenuClickListener implements View.OnClickListener {

    public final NSoftsPlayerActivity playerActivity;
    public final MenuSheetDialog dialog;
    public final int optionIndex;

    public PlayerMenuClickListener(NSoftsPlayerActivity playerActivity, MenuSheetDialog dialog, int optionIndex) {
        this.optionIndex = optionIndex;
        this.playerActivity = playerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        NSoftsPlayerActivity activity = playerActivity;
        MenuSheetDialog dialog = this.dialog;

        switch (optionIndex) {
            case 0:
                dialog.dismiss();
                if (activity.isActionAllowed()) {
                    activity.startActivity(new Intent(activity, DriveModeActivity.class));
                }
                break;
            case 1:
                dialog.dismiss();
                // The equalizer opens only while a PlayerService instance exists and
                // AppConfig.isPlaying is set. Otherwise a short toast asks the user to play a
                // song.
                if (PlayerService.getInstance() != null && AppConfig.isPlaying) {
                    activity.startActivity(new Intent(activity, EqualizerActivity.class));
                } else {
                    Toast.makeText(activity, "play a song", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2: {
                dialog.dismiss();
                if (activity.isActionAllowed()) {
                    // The FeedbackDialog collects what the dialog's buttons use: the activity, an
                    // AdapterClickListener, a DispatchHolder and a non-cancelable progress dialog.
                    // The progress dialog is prepared here but not shown.
                    FeedbackDialog feedback = new FeedbackDialog(0);
                    feedback.activity = activity;
                    feedback.clickListener = new AdapterClickListener(activity);
                    feedback.holder = new DispatchHolder(activity);
                    ProgressDialog progressDialog = new ProgressDialog(activity, R.style.dialogTheme);
                    feedback.progressDialog = progressDialog;
                    progressDialog.setMessage(activity.getResources().getString(com.zenvovel.ads.R.string.loading));
                    progressDialog.setCancelable(false);
                    // The pager's current page is used as an index into AppConfig.playQueue, so the
                    // pager and the playlist must stay in step. An index past the end of the list
                    // throws.
                    ArrayList songs = AppConfig.playQueue;
                    // The id and title are read once, when the dialog opens. A later submit
                    // therefore still refers to the song that was current at that moment, even if
                    // the pager has moved on.
                    String songId = ((Song) songs.get(activity.viewPager.getCurrentItem())).id;
                    String songTitle = ((Song) songs.get(activity.viewPager.getCurrentItem())).title;
                    Dialog feedbackDialog = new Dialog(activity);
                    feedback.dialog = feedbackDialog;
                    // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                    // setContentView, or the platform throws.
                    feedbackDialog.requestWindowFeature(1);
                    ((Dialog) feedback.dialog).setContentView(R.layout.dialog_feed_back);
                    // Cancel and close both get a ConfirmClickListener on the same FeedbackDialog,
                    // told apart by 0 and 1. Submit gets an AdClickListener with the message field
                    // and the captured id and title.
                    EditText text = (EditText) ((Dialog) feedback.dialog).findViewById(R.id.et_messages);
                    ((Dialog) feedback.dialog).findViewById(R.id.tv_cancel).setOnClickListener(new ConfirmClickListener(feedback, 0));
                    ((Dialog) feedback.dialog).findViewById(com.zenvovel.ads.R.id.iv_close)
                            .setOnClickListener(new ConfirmClickListener(feedback, 1));
                    ((Dialog) feedback.dialog).findViewById(R.id.tv_submit).setOnClickListener(new AdClickListener(feedback, text, songId, songTitle, 2));
                    // The window gets a transparent background and the dialog animation style. It
                    // is then shown and sized -1 by -2, that is MATCH_PARENT wide and WRAP_CONTENT
                    // high.
                    Window window = ((Dialog) feedback.dialog).getWindow();
                    // A dialog without a window fails here with NullPointerException, before any
                    // styling is applied.
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    ((Dialog) feedback.dialog).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    ((Dialog) feedback.dialog).show();
                    ((Dialog) feedback.dialog).getWindow().setLayout(-1, -2);
                }
                break;
            }
            case 3: {
                dialog.dismiss();
                if (activity.isActionAllowed()) {
                    Intent intent = new Intent("android.intent.action.SEARCH");
                    // The intent is limited to the YouTube app's package and carries the current
                    // title as the search query. FLAG_ACTIVITY_NEW_TASK starts it in a new task.
                    intent.setPackage("com.google.android.youtube");
                    intent.putExtra("query", ((Song) AppConfig.playQueue.get(activity.viewPager.getCurrentItem())).title);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            case 4: {
                dialog.dismiss();
                if (activity.isActionAllowed()) {
                    // Songs from the local queue are shared as an audio/mp3 stream built from the
                    // song's url, but only when checkPermission returns true. If it does not, the
                    // option does nothing beyond closing the sheet. Online queues and downloads
                    // share text only.
                    if (!AppConfig.isOnlineQueue && !AppConfig.isDownloadsPlaying) {
                        if (Boolean.TRUE.equals(activity.checkPermission())) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("audio/mp3");
                            ArrayList songs = AppConfig.playQueue;
                            intent.putExtra("android.intent.extra.STREAM",
                                    Uri.parse(((Song) songs.get(activity.viewPager.getCurrentItem())).url));
                            // The shared text is the listening label, " - ", the title, a blank
                            // line, "via ", the app name, and then the store link with this
                            // package name appended.
                            intent.putExtra("android.intent.extra.TEXT",
                                    activity.getResources().getString(R.string.listening) + " - "
                                    + ((Song) songs.get(activity.viewPager.getCurrentItem())).title + "\n\nvia "
                                    + activity.getResources().getString(com.zenvovel.ads.R.string.app_name)
                                    + " - http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                            activity.startActivity(Intent.createChooser(intent,
                                    activity.getResources().getString(R.string.share_song)));
                        }
                    } else {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT",
                                activity.getResources().getString(R.string.share_song));
                        intent.putExtra("android.intent.extra.TEXT",
                                activity.getResources().getString(R.string.listening) + " - "
                                + ((Song) AppConfig.playQueue.get(activity.viewPager.getCurrentItem())).title + "\n\nvia "
                                + activity.getResources().getString(com.zenvovel.ads.R.string.app_name)
                                + " - http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        activity.startActivity(Intent.createChooser(intent,
                                activity.getResources().getString(R.string.share_song)));
                    }
                }
                break;
            }
            default: {
                dialog.dismiss();
                if (activity.isActionAllowed()) {
                    // The comments screen receives the pager's page index as current_item rather
                    // than a song id.
                    Intent intent = new Intent(activity, CommentActivity.class);
                    intent.putExtra("current_item", activity.viewPager.getCurrentItem());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextCompat.startActivity(activity, intent, null);
                }
                break;
            }
        }
    }

}
