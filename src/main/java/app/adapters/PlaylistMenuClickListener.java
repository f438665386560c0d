package app.adapters;

import android.view.View;
import android.widget.ImageView;

import app.callbacks.PlaylistMenuCallback;
import app.view.PopupMenuInflater;
import app.view.ThemedContext;
import app.view.menu.MenuModel;
import app.view.menu.MenuPopupController;
import app.view.menu.MenuPopupView;

import com.adcolony.sdk.p3_2;
import com.galdavio.shahjaleel.R;

/**
 * Shared click handler for a playlist row and its more button. The mode given at construction
 * decides which action runs.
 */
public final class PlaylistMenuClickListener implements View.OnClickListener {

    // 0 opens the playlist, any other value shows the overflow menu
    public final int mode;
    public final PlaylistAdapter2 adapter;
    public final MyPlaylistViewHolder holder;

    public PlaylistMenuClickListener(PlaylistAdapter2 adapter, MyPlaylistViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The position is read at click time, so it stays current after items move. It can
                // be NO_POSITION (-1) while a layout change is pending.
                adapter.listener.onClick(holder.getAdapterPosition());
                break;
            default:
                {
                    ImageView moreButton = holder.moreButton;
                    int position = holder.getAdapterPosition();
                    // The popup theme follows the night mode the adapter read once in its
                    // constructor.
                    int theme = adapter.nightMode ? R.style.PopupMenuDark : R.style.PopupMenuLight;
                    ThemedContext themedContext = new ThemedContext(adapter.context, theme);
                    p3_2 popup = new p3_2(themedContext, moreButton, 0);
                    new PopupMenuInflater(themedContext).inflate(R.menu.popup_playlist, (MenuModel) popup.c);
                    MenuPopupController helper = (MenuPopupController) popup.f;
                    // Set on the controller and on any popup view it already has, so icons show
                    // either way.
                    helper.forceShowIcon = true;
                    MenuPopupView menuPopup = helper.popup;
                    if (menuPopup != null) {
                        menuPopup.setForceShowIcon(true);
                    }
                    // The position is captured now. The callback acts on this index even if the
                    // list changes before an item is picked.
                    popup.g_3 = new PlaylistMenuCallback(adapter, position);
                    // show the popup unless it is already on screen
                    if (!helper.isShowing()) {
                        if (helper.anchorView == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        helper.showPopup(0, 0, false, false);
                    }
                    break;
                }
        }
    }
}
