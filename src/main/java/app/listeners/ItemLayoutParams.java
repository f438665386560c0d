/*
 * RecyclerView layout parameters with two extra public int fields, spanIndex and spanSize, both
 * starting at zero.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) { super(width, height); }

    public int spanIndex;
    public int spanSize;

}
