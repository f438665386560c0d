/*
 * Row holder for one song entry: container, rounded cover image and title. The constructor sets
 * none of them, so the creating code assigns each.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class SongItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RoundedImageView cover;
    public TextView title;

    public SongItemHolder(View view) {
        super(view);
    }
}
