/*
 * Scroll listener that asks a subclass to load more once a downward scroll reaches the end of a
 * list laid out by a LinearLayoutManager.
 */
package i7;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMore when a list scrolled down shows its last item.
 */
public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public PagingScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int first = layoutManager.findFirstVisibleItemPosition();
        // Example: first visible item 15, 5 children, 20 items gives 20 ≥ 20, so loadMore is
        // called. It is called again on every such scroll event, and a first position of -1 (empty
        // list) never calls it.
        if (dy > 0 && first >= 0 && first + layoutManager.getChildCount() >= layoutManager.getItemCount()) loadMore();
    }

    public abstract void loadMore();
}
