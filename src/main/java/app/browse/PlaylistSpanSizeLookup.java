/*
 * Tells the two-column grid how many columns each position spans. In mode 0 only the index one
 * past the adapter list spans the row; in any other mode, view type -2 does too.
 */
package app.browse;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PlaylistSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final PlaylistListFragment fragment;

    public PlaylistSpanSizeLookup(PlaylistListFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int index) {
        switch (this.mode) {
            case 0:
                // With 2 columns and 6 playlists, index 6 returns 2, and indexes 0 to 5 return 1.
                return index == fragment.playlistAdapter.list.size() ? fragment.layoutManager.getSpanCount() : 1;
            default:
                return (fragment.playlistAdapter.getItemViewType(index) == -2 || index == fragment.playlistAdapter.list.size()) ? fragment.layoutManager.getSpanCount() : 1;
        }
    }
}
