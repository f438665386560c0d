/*
 * Casts the first list element to a DTBAdResponse and returns whatever bg_2.z yields for it,
 * without using the ch_2 context.
 */
package adapters;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.amazon.bg_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public final class BidResponseGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return bg_2.z((DTBAdResponse) list.get(0));
    }
}
