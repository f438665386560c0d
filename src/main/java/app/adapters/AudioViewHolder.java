package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public RoundedImageView cover;
    public EqualizerView equalizer;
    public TextView title;
    public TextView subtitle;
    public TextView duration;
    public TextView views;
    public TextView badge;
    public RatingBar ratingBar;
    public ImageView playIcon;
    public ImageView optionIcon;
    public ImageView moveIcon;
    public ImageView extraIcon;
    public RelativeLayout adContainer;
    public LinearLayout adLayout;

    /**
     * The constructor binds no views. Each field is null until whoever creates the holder assigns
     * it, and AdmobNativeLoadListener relies on adContainer being set.
     */
    public AudioViewHolder(View view) {
        super(view);
    }
}
