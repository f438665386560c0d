/*
 * Row holder for a titled section with a nested RecyclerView driven by a CommentAdapter; every
 * field stays null until the creating code assigns it.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSectionHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RecyclerView list;
    public TextView title;
    public CommentAdapter adapter;

    public HorizontalSectionHolder(View view) {
        super(view);
    }
}
