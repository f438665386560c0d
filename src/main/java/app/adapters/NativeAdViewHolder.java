/*
 * Holder for an ad row. The constructor only hands the view to RecyclerView, so adContainer starts
 * null and adLoaded false.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public boolean adLoaded;

    public NativeAdViewHolder(View v) {
        super(v);
    }
}
