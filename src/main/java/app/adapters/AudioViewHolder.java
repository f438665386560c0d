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
    public RelativeLayout rlAudio;
    public RoundedImageView ivAudio;
    public EqualizerView equalizer;
    public TextView tvName;
    public TextView tvCategory;
    public TextView tvAverageRating;
    public TextView tvViews;
    public TextView tvDownloads;
    public RatingBar ratingBar;
    public ImageView ivPlay;
    public ImageView ivOptions;
    public ImageView ivDownloadIcon;
    public ImageView ivDownload;
    public RelativeLayout rlNativeAd;
    public LinearLayout llEnd;

    /**
     * The constructor binds no views. Each field is null until whoever creates the holder assigns
     * it, and AdmobNativeLoadListener relies on rlNativeAd being set.
     */
    public AudioViewHolder(View view) {
        super(view);
    }
}
