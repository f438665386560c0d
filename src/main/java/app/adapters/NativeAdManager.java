/*
 * A NamedItemAdapter for artists that adds nothing to its grid, footer and ad-slot behaviour.
 */
package app.adapters;

import android.content.Context;

import java.util.ArrayList;

/** Artist grid. */
public final class NativeAdManager extends NamedItemAdapter {
    public NativeAdManager(Context context, ArrayList items) {
        super(context, items);
    }
}
