/*
 * Holds one native-ad row: the rl_native_ad container is looked up once when the holder is built,
 * and adLoaded starts out false.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

public final class AdSlotHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout adContainer;
    public boolean adLoaded = false;

    public AdSlotHolder(View view) {
        super(view);
        adContainer = view.findViewById(R.id.rl_native_ad);
    }
}
