/*
 * Obtains a UnifiedNativeAdView from the list through bb_2.n, given that class, and returns the
 * view's image view.
 */
package adapters;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.adqualitysdk.sdk.amazon.bb_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public final class ImageViewGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return ((UnifiedNativeAdView) bb_2.n(UnifiedNativeAdView.class, list)).getImageView();
    }
}
