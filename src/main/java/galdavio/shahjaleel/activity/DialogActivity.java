/*
 * Shows one of four full-width dialogs (maintenance, VPN/sniffing, developer mode, upgrade) over
 * the launcher layout, chosen by the "from" string extra of the starting intent. If the extra
 * matches none of them, it opens MainActivity instead. Every dialog is built from the same
 * dialog_app layout and stored in the shared static AppDialogs.dialog. Its buttons hand control to
 * DismissFinishListener or CancelClickListener, which are given this activity or a CallbackAdapter
 * plus an int code that selects what happens on click.
 */
package galdavio.shahjaleel.activity;

import app.dialogs.AppDialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.adcolony.sdk.z_2;
import com.galdavio.shahjaleel.R;

import java.util.Objects;

import app.callback2.CallbackAdapter;
import app.ui.click.DismissFinishListener;
import app.ui.click.CancelClickListener;

public class DialogActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

    /**
     * The launcher layout is reused so the dialog appears over the same background view
     * (rl_splash) that onCreate recolours.
     */
    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The background colour is computed from this activity by a library call and applied
        // before any dialog is shown.
        findViewById(R.id.rl_splash).setBackgroundColor(z_2.S(this));

        // Each case shows a blocking dialog; any other value returns to the main screen
        switch (Objects.requireNonNull(getIntent().getStringExtra("from"))) {
            case "maintenance": {
                // The shared static slot is overwritten with the new dialog; listeners and later
                // code reading AppDialogs.dialog see the one built here.
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                // FEATURE_NO_TITLE must be requested before setContentView, or the Dialog throws;
                // the same order holds in every case below.
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.maintenance);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.we_are_performing_scheduled);
                TextView titleSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                // The subtitle and background icon are hidden in the shared layout unless a case
                // turns them on, as each case here does.
                titleSub.setVisibility(View.VISIBLE);
                titleSub.setText(R.string.temporarily_down_for_maintenance);
                ImageView iconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                iconBg.setVisibility(View.VISIBLE);
                iconBg.setImageResource(R.drawable.ic_maintenance);
                // Close and cancel send different codes to DismissFinishListener (2 and 3 here, 0
                // and 4 for vpn, 5 and 6 for developer). These codes must match what that listener
                // handles.
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DismissFinishListener(this, 2));
                TextView noButton = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                noButton.setText(com.zenvovel.ads.R.string.cancel);
                noButton.setOnClickListener(new DismissFinishListener(this, 3));
                // Maintenance offers no positive action, so the yes button and the bar beside it
                // are hidden, leaving only close and cancel.
                AppDialogs.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = AppDialogs.dialog.getWindow();
                Objects.requireNonNull(window);
                // A transparent window background lets the rounded or custom shape of dialog_app
                // show instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The animation style is written into the window attributes before show(), so it
                // applies to the entrance of this dialog.
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                // The window is fetched again and the width is set after show(), so the shown
                // dialog spans the full screen width and wraps its content height.
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "vpn": {
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.sniffing_detected);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.turn_off_all_sniffers_tools);
                TextView titleSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                titleSub.setVisibility(View.VISIBLE);
                titleSub.setText(R.string.sniffing_detected);
                ImageView iconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                iconBg.setVisibility(View.VISIBLE);
                iconBg.setImageResource(R.drawable.ic_vpn_network);
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DismissFinishListener(this, 0));
                TextView noButton = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                noButton.setText(com.zenvovel.ads.R.string.cancel);
                noButton.setOnClickListener(new DismissFinishListener(this, 4));
                // As with maintenance, only close (code 0) and cancel (code 4) remain visible.
                AppDialogs.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = AppDialogs.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "developer": {
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.developer_mode);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.turn_off_developer_mode);
                TextView titleSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                titleSub.setVisibility(View.VISIBLE);
                titleSub.setText(R.string.developer_mode);
                ImageView iconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                iconBg.setVisibility(View.VISIBLE);
                iconBg.setImageResource(R.drawable.ic_coding_development);
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DismissFinishListener(this, 5));
                TextView noButton = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                // Unlike the other cases, the negative button reads "try again later" instead of
                // the shared cancel string.
                noButton.setText(R.string.try_again_later);
                noButton.setOnClickListener(new DismissFinishListener(this, 6));
                AppDialogs.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                AppDialogs.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = AppDialogs.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "upgrade": {
                // In the upgrade case, close and cancel go through CallbackAdapter (codes 2 and
                // 3), while "do it now" uses DismissFinishListener code 7. Unlike the other cases,
                // the yes button and bar stay visible.
                CallbackAdapter callback = new CallbackAdapter(this, 2);
                if (AppDialogs.dialog != null) {
                    AppDialogs.dialog = null;
                }
                AppDialogs.dialog = new Dialog(this);
                AppDialogs.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppDialogs.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppDialogs.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.upgrade);
                ((TextView) AppDialogs.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.its_time_to_upgrade);
                TextView titleSub = AppDialogs.dialog.findViewById(R.id.tv_dialog_title_sub);
                titleSub.setVisibility(View.VISIBLE);
                titleSub.setText(R.string.upgrade);
                ImageView iconBg = AppDialogs.dialog.findViewById(R.id.iv_dialog_icon_bg);
                iconBg.setVisibility(View.VISIBLE);
                iconBg.setImageResource(R.drawable.ic_upgrade_svg);
                AppDialogs.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new CancelClickListener(callback, 2));
                TextView noButton = AppDialogs.dialog.findViewById(R.id.tv_dialog_no);
                noButton.setText(com.zenvovel.ads.R.string.cancel);
                noButton.setOnClickListener(new CancelClickListener(callback, 3));
                TextView yesButton = AppDialogs.dialog.findViewById(R.id.tv_dialog_yes);
                // The yes button keeps its default visibility and is relabelled; code 7 gives it a
                // different DismissFinishListener action from the other buttons.
                yesButton.setText(R.string.do_it_now);
                yesButton.setOnClickListener(new DismissFinishListener(this, 7));
                Window window = AppDialogs.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                AppDialogs.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppDialogs.dialog.show();
                Window dialogWindow = AppDialogs.dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            default:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task.
                // finish() then removes this activity, so Back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
