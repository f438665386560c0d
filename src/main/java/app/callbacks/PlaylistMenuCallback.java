/*
 * Handles the overflow menu of one row in PlaylistAdapter2, with the row position fixed when the
 * menu was created. Choosing remove deletes that playlist through the adapter's database in its
 * serverMode. It then drops the row from the list with an animated removal and tells the adapter's
 * listener once the list is empty.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.adapters.PlaylistAdapter2;

import com.galdavio.shahjaleel.R;

/** The playlist row's overflow menu: "remove" deletes the playlist captured when the menu opened. */
public final class PlaylistMenuCallback implements PopupMenu.OnMenuItemClickListener {
    public final PlaylistAdapter2 adapter;
    public final int position;

    public PlaylistMenuCallback(PlaylistAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.popup_option_playlist) {
            // The id is read before the row leaves songs, because removal shifts every later entry
            // down by one.
            adapter.database.deletePlaylist(adapter.songs.get(position).id, adapter.serverMode);
            adapter.songs.remove(position);
            adapter.notifyItemRemoved(position);
            Toast.makeText(adapter.context, adapter.context.getString(R.string.remove_playlist), Toast.LENGTH_SHORT).show();
            if (adapter.songs.isEmpty()) adapter.listener.onListEmpty();
        }
        // Returning true reports the click as handled for every item, not just remove.
        return true;
    }
}
