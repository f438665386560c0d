/*
 * Casts the first list element to a RichMediaAdObject and returns what bw.O computes from it; the
 * context argument is not used.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.bw;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

public final class RichMediaGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return bw.O((RichMediaAdObject) list.get(0));
    }
}
