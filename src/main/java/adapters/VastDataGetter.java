/*
 * Casts the first list element to PreloadedVastData and returns what br.t gives for it; the
 * context parameter plays no part.
 */
package adapters;

import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.ironsource.adqualitysdk.sdk.amazon.br;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public final class VastDataGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return br.t((PreloadedVastData) list.get(0));
    }
}
