/*
 * Holds one comment row's name, text, photo and rating views; the constructor looks none up, so
 * CommentAdapter assigns each field after creating the holder.
 */
package app.adapters;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public TextView userName;
    public TextView userText;
    public RoundedImageView photo;
    public RatingBar ratingBar;

    public CommentViewHolder(View view) {
        super(view);
    }
}
