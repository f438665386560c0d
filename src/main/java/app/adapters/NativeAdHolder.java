/*
 * RecyclerView row holder for a native ad slot; container and expanded stay null and false until
 * assigned.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public boolean expanded;

    public NativeAdHolder(View view) {
        super(view);
    }
}
