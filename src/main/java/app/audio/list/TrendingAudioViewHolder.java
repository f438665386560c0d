/*
 * Holds the views of one trending row. It uses the same ids as the recent row for the shared
 * views, so the adapter binds both layouts the same way. The adapter sets the category text to a
 * rank such as "#3" and shows trendingIcon only for the first fifteen ranks.
 */
package app.audio.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class TrendingAudioViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView thumbnail;
    public final ImageView moreButton;
    public final TextView titleText;
    public final TextView categoryText;
    public final EqualizerView equalizerView;
    public final ImageView playView;
    public final ImageView playView2;
    /**
     * Visible for ranks #1 to #15 and gone from #16 on. It is set on every bind because rows are
     * recycled.
     */
    public final ImageView trendingIcon;

    public TrendingAudioViewHolder(View view) {
        super(view);

        this.thumbnail = view.findViewById(R.id.iv_recent);
        this.moreButton = view.findViewById(R.id.iv_recent_more);
        this.titleText = view.findViewById(R.id.tv_recent_song);
        this.categoryText = view.findViewById(R.id.tv_recent_cat);
        this.equalizerView = view.findViewById(R.id.equalizer_view);
        this.playView = view.findViewById(R.id.iv_play_view);
        this.playView2 = view.findViewById(R.id.iv_play_view_2);
        this.trendingIcon = view.findViewById(R.id.tv_trending);
    }

}
