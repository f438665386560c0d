/*
 * Holds one user-playlist row. It looks up the row layout, title, overflow button and four cover
 * images once, so binding does not search the view tree again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

public final class MyPlaylistViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout layout;
    /**
     * These four views form the cover collage. PlaylistAdapter2 fills images 1 to 4 from list
     * entries 3, 2, 1 and 0, in that order.
     */
    public final ImageView playlistImage1, playlistImage2, playlistImage3, playlistImage4;
    public final ImageView moreButton;
    public final TextView nameView;

    public MyPlaylistViewHolder(View view) {
        super(view);

        layout          = view.findViewById(R.id.rl_my_playlist);
        nameView        = view.findViewById(R.id.tv_my_playlist);
        moreButton      = view.findViewById(R.id.iv_more_my_playlist);
        playlistImage1  = view.findViewById(R.id.iv_my_playlist1);
        playlistImage2  = view.findViewById(R.id.iv_my_playlist2);
        playlistImage3  = view.findViewById(R.id.iv_my_playlist3);
        playlistImage4  = view.findViewById(R.id.iv_my_playlist4);

    }
}
