/*
 * Row holder for one grid tile: container, rounded cover image, title text and card. The
 * constructor sets none of them, so the creating code assigns each.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RoundedImageView cover;
    public TextView title;
    public CardView card;

    public GridItemHolder(View view) {
        super(view);
    }
}
