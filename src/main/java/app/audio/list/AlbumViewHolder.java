/*
 * Holds the name and cover views of one album row, so they are looked up once at creation instead
 * of on every bind.
 */
package app.audio.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

/** Row of item_home_albums: album name and cover. */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final TextView albumName;
    public final ImageView albumImage;

    public AlbumViewHolder(View view) {
        super(view);
        albumName = view.findViewById(R.id.tv_album_name);
        albumImage = view.findViewById(R.id.iv_albums);
    }
}
