/*
 * Handles taps in a playlist row, choosing its behaviour from the mode set at construction. Mode 0
 * passes the row's current adapter position to the adapter's AudioListCallback. Any other mode
 * opens a themed popup menu anchored on the more button, and menu choices go to a
 * PlaylistMenuCallback.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import app.callbacks.PlaylistMenuCallback;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.galdavio.shahjaleel.R;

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
                // The position is read at click time, not at bind time, so it follows the row
                // after earlier items move. It may be RecyclerView.NO_POSITION if the row is no
                // longer in the adapter.
                adapter.listener.onClick(holder.getAdapterPosition());
                break;
            default:
                {
                    ImageView moreButton = holder.moreButton;
                    // The position is captured when the menu opens, so the callback acts on that
                    // index even if the list changes while the menu is showing.
                    int position = holder.getAdapterPosition();
                    int theme = adapter.nightMode ? R.style.PopupMenuDark : R.style.PopupMenuLight;
                    // The popup gets its style from a context wrapped with the dark or light popup
                    // theme, following the adapter's nightMode.
                    ContextThemeWrapper themedContext = new ContextThemeWrapper(adapter.context, theme);
                    PopupMenu popup = new PopupMenu(themedContext, moreButton);
                    popup.getMenuInflater().inflate(R.menu.popup_playlist, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PlaylistMenuCallback(adapter, position));
                    popup.show();
                    break;
                }
        }
    }
}
