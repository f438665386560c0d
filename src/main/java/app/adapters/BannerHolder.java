/*
 * RecyclerView row holder whose container and expanded flag stay null and false until the creating
 * code sets them.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public boolean expanded;

    public BannerHolder(View view) {
        super(view);
    }
}
