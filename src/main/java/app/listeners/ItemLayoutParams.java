package app.listeners;

import androidx.recyclerview.widget.RecyclerLayoutParams;

/**
 * Adds the span index and the span size to each item's recycler layout params.
 */
public final class ItemLayoutParams extends RecyclerLayoutParams {

    public int spanIndex;
    public int spanSize;

}
