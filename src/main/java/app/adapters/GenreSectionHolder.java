/*
 * Row holder for a titled section with a nested RecyclerView and its SectionAdapter; the
 * constructor leaves every field null for the binding code to fill.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.list.SectionAdapter;

public final class GenreSectionHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public RecyclerView list;
    public TextView title;
    public SectionAdapter adapter;

    public GenreSectionHolder(View view) {
        super(view);
    }
}
