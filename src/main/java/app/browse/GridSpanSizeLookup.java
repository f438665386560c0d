/*
 * Tells a GridLayoutManager how many columns each position spans in the album and artist grids. It
 * decides by reading the adapter of the fragment passed in, and spanType selects which fragment
 * type that is.
 */
package app.browse;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Code 0 casts the fragment to AlbumFragment and any other value casts it to ArtistFragment.
     * The code must match the fragment given, or the cast throws ClassCastException.
     */
    public final int spanType;

    public final Fragment fragment;

    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(Fragment fragment, GridLayoutManager gridLayoutManager, int i10) {
        super();
        this.spanType = i10;
        this.fragment = fragment;
        this.layoutManager = gridLayoutManager;
    }

    // Rows of view type -2 and the row after the last item take the whole grid width.
    @Override
    public final int getSpanSize(int i10) {
        switch (this.spanType) {
            case 0:
                AlbumFragment albumFragment = (AlbumFragment) this.fragment;
                // Example: with 10 items in a two-column grid, position 10 returns 2 and fills the
                // row, while other positions whose type is not -2 return 1. The fragment's adapter
                // must be set before the grid lays out.
                if (albumFragment.adapter.getItemViewType(i10) == -2 || i10 == albumFragment.adapter.items.size()) {
                    return this.layoutManager.getSpanCount();
                }
                return 1;
            default:
                ArtistFragment artistFragment = (ArtistFragment) this.fragment;
                if (artistFragment.adapter.getItemViewType(i10) == -2 || i10 == artistFragment.adapter.items.size()) {
                    return this.layoutManager.getSpanCount();
                }
                return 1;
        }
    }
}
