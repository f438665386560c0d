/*
 * Routes clicks on ProfileActivity controls by actionId. 0 closes the screen, 1 opens profile
 * editing, 2 opens notifications, 3 and 4 open WebActivity with a page address and a localized
 * title, 5 shows a delete-account confirmation dialog, and every other value logs out. The dialog
 * is kept in the static AppDialogs.dialog field.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.AppDialogs;
import app.dispatch2.Dispatcher;
import app.ui.click.AccountDeleteListener;
import galdavio.shahjaleel.activity.NotificationActivity;
import galdavio.shahjaleel.activity.ProfileActivity;
import galdavio.shahjaleel.activity.ProfileEditActivity;
import galdavio.shahjaleel.activity.WebActivity;
import androidx.core.content.ContextCompat;

import com.galdavio.shahjaleel.R;

import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int actionId ) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The edit and notification screens start on top of the profile, which is not
                // finished and so stays in the back stack.
                activity.startActivity(new Intent(activity, ProfileEditActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 3:
                // WebActivity receives the page through the extras web_url and page_title. Cases 3
                // and 4 use the same keys and differ only in the address and the title string.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://app-host.example/media/privacy_policy.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, intent, null);
                break;
            case 4:
                Intent intent1 = new Intent(activity, WebActivity.class);
                intent1.putExtra("web_url", "https://app-host.example/media/terms.php");
                intent1.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(activity, intent1, null);
                break;
            case 5:
                // One Dispatcher is shared by all three dialog buttons, which are told apart by
                // their AccountDeleteListener index: 0 for close, 1 for no, 2 for yes.
                Dispatcher dispatcher = new Dispatcher(activity, 10);
                AppDialogs.dialog = null;
                // Each time this action runs, a fresh dialog replaces any earlier one in the
                // static field.
                AppDialogs.dialog = new Dialog(activity);
                AppDialogs.dialog.requestWindowFeature(1);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_trash);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.delete);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.sure_delete);
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new AccountDeleteListener(dispatcher, 0));
                AppDialogs.dialog.findViewById(R.id.tv_dialog_no).setOnClickListener(new AccountDeleteListener(dispatcher, 1));
                AppDialogs.dialog.findViewById(R.id.tv_dialog_yes).setOnClickListener(new AccountDeleteListener(dispatcher, 2));
                Window window = AppDialogs.dialog.getWindow();
                // Throws NullPointerException before the dialog is shown if it has no window.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(17170445);
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                Window layoutParams = AppDialogs.dialog.getWindow();
                if (layoutParams != null) {
                    // The size is applied after show(), and skipped if the window is null at that
                    // point.
                    layoutParams.setLayout(-1, -2);
                }
                break;
            // Any actionId above 5, or any negative one, logs the user out.
            default:
                activity.logout();
                break;
        }
    }
}
