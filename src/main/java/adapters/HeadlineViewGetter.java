/*
 * Gets a NativeAdView from the list through cx.ﻛ and returns its headline view. It passes 1 when
 * bb_2.o + 15 is even and 0 otherwise; for example, bb_2.o = 1 gives 16, so 1 is passed.
 */
package adapters;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.adqualitysdk.sdk.amazon.bb_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;
import com.ironsource.adqualitysdk.sdk.amazon.cx;

import java.util.List;

public final class HeadlineViewGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        int counter = bb_2.o + 15;
        bb_2.p = counter % 128;
        return cx.ﻛ(list, counter % 2 == 0 ? 1 : 0, NativeAdView.class).getHeadlineView();
    }
}
