/*
 * Holds the views of one recent-audio row, looked up once when the row is inflated, so
 * SongListAdapter can rebind them on every scroll without searching the view tree again. The
 * adapter fills the texts and thumbnail, switches between the play icons and the equalizer, and
 * attaches the click listeners.
 */
package app.audio.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class RecentAudioViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView thumbnail;
    public final ImageView moreButton;
    public final TextView titleText;
    public final TextView categoryText;
    /**
     * Visible and animating only on the row whose song id matches the playing queue entry.
     * Otherwise it is hidden and stopped.
     */
    public final EqualizerView equalizerView;
    public final ImageView playView;
    public final ImageView playView2;

    public RecentAudioViewHolder(View view) {
        super(view);

        this.thumbnail = view.findViewById(R.id.iv_recent);
        this.moreButton = view.findViewById(R.id.iv_recent_more);
        this.titleText = view.findViewById(R.id.tv_recent_song);
        this.categoryText = view.findViewById(R.id.tv_recent_cat);
        this.equalizerView = view.findViewById(R.id.equalizer_view);
        this.playView = view.findViewById(R.id.iv_play_view);
        this.playView2 = view.findViewById(R.id.iv_play_view_2);
    }

}
