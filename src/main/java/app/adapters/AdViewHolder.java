// Native-ad row holder of the news and playlist adapters (missing; also named FallbackAdHolder).
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

/**
 * Holds one native-ad row and its rl_native_ad container, into which a loaded ad layout is placed,
 * as GoogleNativeAdListener does.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public boolean adLoaded;

    public AdViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.rl_native_ad);
    }
}
