/*
 * Row holder that looks up its cover, title, category, equalizer and play, option and move buttons
 * once in the constructor, so binding code can use the final fields directly.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class AudioViewHolder2 extends RecyclerView.ViewHolder {
    public final RelativeLayout rowLayout;
    public final RoundedImageView cover;
    public final EqualizerView equalizer;
    public final TextView title;
    public final TextView category;
    public final ImageView playButton;
    public final ImageView optionButton;
    public final ImageView moveButton;

    public AudioViewHolder2(View view) {
        super(view);
        // Each lookup returns null if the inflated row lacks that id, so the layout passed in must
        // contain all eight views; rowLayout is the only one cast explicitly.
        rowLayout = (RelativeLayout) view.findViewById(R.id.rl_audio_list);
        cover = view.findViewById(R.id.iv_audio_list);
        title = view.findViewById(R.id.tv_audio_list_name);
        category = view.findViewById(R.id.tv_audio_list_cat);
        playButton = view.findViewById(R.id.iv_audio_list_play);
        optionButton = view.findViewById(R.id.iv_list_option);
        equalizer = view.findViewById(R.id.equalizer_audio_list);
        moveButton = view.findViewById(R.id.iv_list_move);
    }
}
