/*
 * Search-text listener that narrows the downloads list through its adapter's Filter on every
 * change of the query.
 */
package search;

import androidx.appcompat.widget.SearchView;

import galdavio.shahjaleel.activity.DownloadActivity;

/** Search box listener (kind 4: filters the downloads screen's list as the text changes). */
public final class PagerCallback implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public PagerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        DownloadActivity activity = (DownloadActivity) target;
        // Skips filtering until SongLoader has built the adapter, and while the search box is
        // collapsed.
        if (activity.audioAdapter != null && !activity.searchView.isIconified()) {
            activity.audioAdapter.getFilter().filter(query);
            activity.audioAdapter.notifyDataSetChanged();
        }
        // True marks the change as handled even when it was skipped.
        return true;
    }
}
