/*
 * Handles a selection inside a list row. It records the row's adapter position on the owning
 * AdHolder, then passes the selected id and a label chosen by optionIndex to the owner's click
 * listener through showInterAd. Index 0 uses the categories label, 1 uses artist, 2 uses albums,
 * and any other index uses playlist. The owner's context and clickListener are cast, so they must
 * be a Context and an AdapterClickListener.
 */
package app.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.database.AdapterClickListener;
import app.recycler.SelectionCallback;

import com.galdavio.shahjaleel.R;

public final class SortOptionListener implements SelectionCallback {
    public final int optionIndex;
    public final AdHolder owner;
    public final RecyclerView.ViewHolder holder;

    public SortOptionListener(AdHolder owner, RecyclerView.ViewHolder holder, int optionIndex) {
        this.optionIndex = optionIndex;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(int selectedId) {
        final String strField;
        switch (this.optionIndex) {
            case 0:




                // The position is stored before showInterAd runs, so anything reached from that
                // call already sees the new selection.
                owner.selectedPosition = holder.getAbsoluteAdapterPosition();
                strField = ((Context) owner.context).getString(R.string.categories);

                ((AdapterClickListener) owner.clickListener).showInterAd(selectedId, strField);
                break;
            case 1:


                owner.selectedPosition = holder.getAbsoluteAdapterPosition();
                strField = ((Context) owner.context).getString(R.string.artist);

                ((AdapterClickListener) owner.clickListener).showInterAd(selectedId, strField);
                break;
            case 2:


                owner.selectedPosition = holder.getAbsoluteAdapterPosition();
                strField = ((Context) owner.context).getString(R.string.albums);

                ((AdapterClickListener) owner.clickListener).showInterAd(selectedId, strField);
                break;
            default:


                owner.selectedPosition = holder.getAbsoluteAdapterPosition();
                strField = ((Context) owner.context).getString(R.string.playlist);

                ((AdapterClickListener) owner.clickListener).showInterAd(selectedId, strField);
                break;
        }
    }
}
