/*
 * RecyclerView holder whose title, subtitle and thumbnail stay null until the code that creates it
 * assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView title, subtitle;
    public RoundedImageView thumbnail;

    public ItemViewHolder (View itemView) {
        super(itemView);
    }
}
