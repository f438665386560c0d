/*
 * Holds one RecyclerView ad row, with a public container layout for the ad view and a public
 * adLoaded flag that other code can set.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdContainerHolder extends RecyclerView.ViewHolder {

    public RelativeLayout adContainer;
    public boolean adLoaded;

    public AdContainerHolder(View itemView) {
        super(itemView);

    }
}
