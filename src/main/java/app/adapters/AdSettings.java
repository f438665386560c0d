/*
 * Filters one of several list adapters by each row's name, with kind telling which adapter and
 * which of its lists to use. The constructor keeps the source list, performFiltering keeps entries
 * whose name contains the query ignoring case, and publishResults hands the matches back to the
 * adapter and refreshes it.
 */
package app.adapters;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.models.Album;
import app.models.Artist;
import app.models.Category;
import app.models.Playlist;
import app.models.PlaylistItem;
import app.models.Song;

import java.util.ArrayList;

/** Search filter of the list adapters (kind 1 HomeAlbumAdapter, 2 AudioListAdapter, 5 PlaylistAdapter2,
 * 6 OfflineSongsAdapter, 7 PlaylistAdapter): keeps the rows whose name holds the typed text. */
public final class AdSettings extends Filter {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final ArrayList all;

    public AdSettings(RecyclerView.Adapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
        switch (kind) {
            case 1: all = ((HomeAlbumAdapter) adapter).displayedItems; break;
            case 2: all = ((AudioListAdapter) adapter).items; break;
            case 5: all = ((PlaylistAdapter2) adapter).songList; break;
            case 6: all = ((OfflineSongsAdapter) adapter).originalItems; break;
            // Any other kind is treated as a PlaylistAdapter and its items are copied, because
            // publishResults clears and refills that same list; without the copy a second search
            // would only see the first search's matches.
            default: all = new ArrayList(((PlaylistAdapter) adapter).items);
        }
    }

    static String name(Object o) {
        if (o instanceof Song) return ((Song) o).title;
        if (o instanceof Album) return ((Album) o).name;
        if (o instanceof Playlist) return ((Playlist) o).name;
        if (o instanceof PlaylistItem) return ((PlaylistItem) o).name;
        if (o instanceof Artist) return ((Artist) o).name;
        if (o instanceof Category) return ((Category) o).name;
        return null;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        ArrayList found = new ArrayList();
        // A null or empty query keeps every row; the query "Love" becomes "love" and matches
        // "Lovely Day" and "Endless LOVE".
        String q = text == null ? "" : text.toString().toLowerCase();
        for (Object o : all) {
            String n = name(o);
            // Rows whose name is null match only the empty query.
            if (q.isEmpty() || (n != null && n.toLowerCase().contains(q))) found.add(o);
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence text, FilterResults results) {
        ArrayList found = (ArrayList) results.values;
        switch (kind) {
            case 1: ((HomeAlbumAdapter) adapter).items = found; break;
            case 2: ((AudioListAdapter) adapter).songs = found; break;
            case 5: ((PlaylistAdapter2) adapter).songs = found; break;
            case 6: ((OfflineSongsAdapter) adapter).items = found; break;
            default: ((PlaylistAdapter) adapter).items.clear(); ((PlaylistAdapter) adapter).items.addAll(found);
        }
        adapter.notifyDataSetChanged();
    }
}
