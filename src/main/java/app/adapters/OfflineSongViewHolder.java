/*
 * Holds the views of one offline song row. They are looked up once by id when the holder is
 * created, so OfflineSongsAdapter can fill them on each bind without searching again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class OfflineSongViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout offlineSongLayout;
    public final TextView nameText;
    /**
     * Shown and animated only on the row of the song that is playing now, in place of playImage.
     */
    public final EqualizerView equalizerView;
    public final TextView artistText;
    public final ImageView artImage;
    public final ImageView optionButton;
    /**
     * Visible on rows that are not playing; the playing row sets it INVISIBLE, so it keeps its
     * space.
     */
    public final ImageView playImage;

    public OfflineSongViewHolder(View itemView) {
        super(itemView);
        offlineSongLayout = itemView.findViewById(R.id.ll_off_songlist);
        nameText = itemView.findViewById(R.id.tv_off_songlist_name);
        equalizerView = itemView.findViewById(R.id.equalizer_view_off);
        artistText = itemView.findViewById(R.id.tv_off_songlist_art);
        artImage = itemView.findViewById(R.id.iv_off_songlist);
        optionButton = itemView.findViewById(R.id.iv_off_songlist_option);
        playImage = itemView.findViewById(R.id.iv_audio_play_off);
    }
}
