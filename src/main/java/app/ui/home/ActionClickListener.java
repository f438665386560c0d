/*
 * Handles the playlist screen's buttons, choosing behaviour by the action number fixed at
 * construction. Action 0 opens a dialog for naming a new playlist, 1 starts DownloadActivity, and
 * any other value starts OfflineMusicActivity. MyPlaylistFragment creates one instance per button,
 * passing 0 for its floating button and 1 and 2 for the empty-state buttons.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import galdavio.shahjaleel.activity.DownloadActivity;
import galdavio.shahjaleel.activity.OfflineMusicActivity;

import com.galdavio.shahjaleel.R;

import app.database.ClickHandler;

import java.util.Objects;

import app.listeners.PlaylistDialogClickListener;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final MyPlaylistFragment owner;

    public ActionClickListener(MyPlaylistFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Fragment fragment = this.owner;
                // The input method service is fetched before the dialog is built so it can be
                // handed to ShowKeyboardRunnable.
                InputMethodManager systemService = (InputMethodManager) fragment.requireActivity().getSystemService("input_method");
                Dialog dialog = new Dialog(fragment.requireContext());
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView or the dialog throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_add_playlist);
                EditText et_dialog_addplay = (EditText) dialog.findViewById(R.id.et_dialog_addplay);
                View tv_submit = dialog.findViewById(R.id.tv_submit);
                View tv_cancel = dialog.findViewById(R.id.tv_cancel);
                dialog.findViewById(com.zenvovel.ads.R.id.iv_close).setOnClickListener(new ClickHandler(dialog, 6));
                // The submit button gets the text field and the dialog along with the fragment,
                // while the close icon and cancel button get only the dialog.
                tv_submit.setOnClickListener(new PlaylistDialogClickListener(fragment, et_dialog_addplay, dialog, 1));
                tv_cancel.setOnClickListener(new ClickHandler(dialog, 5));
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans
                // the screen width and is only as tall as its content.
                dialog.getWindow().setLayout(-1, -2);
                // Posting defers the keyboard request until after this click callback returns,
                // when the dialog is already showing.
                new Handler().post(new ShowKeyboardRunnable(systemService, et_dialog_addplay));
                return;
            case 1:
                Fragment fragment2 = this.owner;
                // getClass() here only forces a NullPointerException if owner is null; it has no
                // other effect.
                fragment2.getClass();
                fragment2.startActivity(new Intent(fragment2.getActivity(), DownloadActivity.class));
                return;
            default:
                Fragment fragment3 = this.owner;
                fragment3.getClass();
                fragment3.startActivity(new Intent(fragment3.getActivity(), OfflineMusicActivity.class));
                return;
        }
    }
}
