/*
 * Casts the first list element to a CreativeInfo and returns what cc_2.s computes from it,
 * ignoring the context.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.cc_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;
import com.yahoo.ads.CreativeInfo;

import java.util.List;

public final class CreativeInfoGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return cc_2.s((CreativeInfo) list.get(0));
    }
}
