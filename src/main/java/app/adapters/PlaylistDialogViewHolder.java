/*
 * Holds the single text view that names a playlist in a dialog row, looked up once by id when the
 * holder is built.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

public final class PlaylistDialogViewHolder extends RecyclerView.ViewHolder {

    public final TextView playlistNameText;

    public PlaylistDialogViewHolder(View itemView) {
        super(itemView);
        playlistNameText = itemView.findViewById(R.id.textView_playlist_dialog);
    }

}
