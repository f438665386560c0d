/*
 * Holds one server-playlist row, looking up its title, clickable layout and rounded cover image
 * once at construction.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

public final class ServerPlaylistViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final RelativeLayout layout;
    public final RoundedImageView coverImage;

    public ServerPlaylistViewHolder(View view) {
        super(view);

        titleView   = view.findViewById(R.id.tv_server_playlist);
        layout      = view.findViewById(R.id.rl_server_playlist);
        coverImage  = view.findViewById(R.id.iv_server_playlist);

    }
}
