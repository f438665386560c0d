/*
 * Row holder pairing a title with a nested RecyclerView; all three fields stay null until the
 * creating code assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitledListHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RecyclerView list;
    public TextView title;

    public TitledListHolder(View view) {
        super(view);
    }
}
