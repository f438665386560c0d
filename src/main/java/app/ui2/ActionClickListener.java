/*
 * Click handler for PlaylistFragment's controls. With action 0 it builds and shows an add-playlist
 * dialog whose cancel, close and submit buttons each get their own listener, then raises the soft
 * keyboard on its text field. Any other action starts DownloadActivity from the fragment's
 * activity.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.database.ClickHandler;
import app.listeners.PlaylistDialogClickListener;
import app.ui.home.ShowKeyboardRunnable;

import galdavio.shahjaleel.activity.DownloadActivity;

import com.galdavio.shahjaleel.R;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {

    // 0 opens the "add playlist" dialog, anything else opens the downloads screen
    public final int action;
    public final PlaylistFragment owner;

    public ActionClickListener(PlaylistFragment playlistFragment, int i) {
        this.action = i;
        this.owner = playlistFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlaylistFragment playlistFragment = this.owner;
                // Fetched before the dialog is built so the deferred keyboard request at the end
                // has the manager at hand.
                InputMethodManager inputMethodManager = (InputMethodManager) playlistFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                Dialog dialog = new Dialog(playlistFragment.requireContext());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_add_playlist);
                EditText editText = dialog.findViewById(R.id.et_dialog_addplay);
                dialog.findViewById(R.id.tv_cancel).setOnClickListener(new ClickHandler(dialog, 7));
                dialog.findViewById(com.zenvovel.ads.R.id.iv_close).setOnClickListener(new ClickHandler(dialog, 8));
                // The submit listener receives the fragment, the text field and the dialog
                // together, so it can reach the typed name and the dialog at once.
                dialog.findViewById(R.id.tv_submit).setOnClickListener(new PlaylistDialogClickListener(playlistFragment, editText, dialog, 2));

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(17170445);
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                dialog.show();
                dialog.getWindow().setLayout(-1, -2);
                // A Handler created here uses the current thread's looper, so the keyboard request
                // runs on a later pass of the message loop, after this click has shown the dialog.
                new Handler().post(new ShowKeyboardRunnable(editText, inputMethodManager));
                return;

            default:
                Fragment downloadFragment = this.owner;
                downloadFragment.getClass();
                // Needs the fragment to be attached, since getActivity() supplies the context the
                // intent is built from.
                downloadFragment.startActivity(new Intent(downloadFragment.getActivity(), DownloadActivity.class));
                return;
        }
    }
}
