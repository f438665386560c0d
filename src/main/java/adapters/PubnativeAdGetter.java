/*
 * Casts the first list element to the Ad model and returns the result of bt.f0 on it, ignoring the
 * context.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.bt;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class PubnativeAdGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return bt.f0((Ad) list.get(0));
    }
}
