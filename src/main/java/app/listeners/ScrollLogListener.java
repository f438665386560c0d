/*
 * On every scroll event, shows the activity's refresh button once the list has moved past its
 * first items, and hides it otherwise.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import galdavio.shahjaleel.activity.NewsActivity;

public final class ScrollLogListener extends RecyclerView.OnScrollListener {
    public final NewsActivity activity;

    public ScrollLogListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        NewsActivity activity = this.activity;
        // If item 7 or later is the first one visible, the button shows; if it is item 0 to 6, the
        // button hides.
        if (activity.layoutManager.findFirstVisibleItemPosition() > 6) activity.refreshFab.show();
        else activity.refreshFab.hide();
    }
}
