/*
 * Span size lookup for the grid screens. The kind value picks which owner to read, and each
 * variant gives an ordinary item one column and special entries a full-width row. The owner is
 * cast by kind: 0 albums-by-category, 1 news, 2 album list, 3 artist list, 4 category list, and
 * any other value playlist. A mismatched owner throws ClassCastException. Each variant reads the
 * adapter and span count from the owner at call time.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;
import galdavio.shahjaleel.activity.NewsActivity;

import app.audio.ArtistListFragment;
import app.audio.CategoryListFragment;
import app.audio.AlbumListFragment;
import app.audio.PlaylistListFragment;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int kind;
    public final Object owner;

    public GridSpanSizeLookup(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (kind) {
            case 0:
                return onSpanSize((AlbumsByCatActivity) owner, position);
            case 1:
                return onSpanSize((NewsActivity) owner, position);
            case 2:
                return onSpanSize((AlbumListFragment) owner, position);
            case 3:
                return onSpanSize((ArtistListFragment) owner, position);
            case 4:
                return onSpanSize((CategoryListFragment) owner, position);
            default:
                return onSpanSize((PlaylistListFragment) owner, position);
        }
    }

    private int onSpanSize(AlbumsByCatActivity activity, int position) {
        // A full row goes to view type -2 and to the position equal to the item count, the slot
        // just past the last item. For example, with 3 spans, position items.size() returns 3.
        if (activity.albumAdapter.getItemViewType(position) != -2 && position != activity.albumAdapter.items.size()) {
            return 1;
        } else {
            return activity.layoutManager.getSpanCount();
        }
    }

    private int onSpanSize(NewsActivity activity, int position) {
        // News differs here: any view type of 1000 or more spans the full row, not only -2.
        if (activity.newsAdapter.getItemViewType(position) < 1000 && position != activity.newsAdapter.items.size()) {
            return 1;
        } else {
            return activity.layoutManager.getSpanCount();
        }
    }

    private int onSpanSize(AlbumListFragment fragment, int position) {
        if (fragment.albumAdapter.getItemViewType(position) != -2 && position != fragment.albumAdapter.items.size()) {
            return 1;
        } else {
            // The span count comes from the recycler view's current layout manager, which must be
            // a GridLayoutManager or the cast throws.
            return ((GridLayoutManager) fragment.recyclerView.getLayoutManager()).getSpanCount();
        }
    }

    private int onSpanSize(ArtistListFragment fragment, int position) {
        if (fragment.artistAdapter.getItemViewType(position) != -2 && position != fragment.artistAdapter.items.size()) {
            return 1;
        } else {
            return fragment.gridLayoutManager.getSpanCount();
        }
    }

    private int onSpanSize(CategoryListFragment fragment, int position) {
        if (fragment.categoryAdapter.getItemViewType(position) != -2 && position != fragment.categoryAdapter.items.size()) {
            return 1;
        } else {
            return fragment.gridLayoutManager.getSpanCount();
        }
    }

    private int onSpanSize(PlaylistListFragment fragment, int position) {
        if (fragment.playlistAdapter.getItemViewType(position) != -2 && position != fragment.playlistAdapter.items.size()) {
            return 1;
        } else {
            return fragment.gridManager.getSpanCount();
        }
    }

}
