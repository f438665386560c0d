/*
 * Casts the first list element to VastScenarioResourceData and returns the result of bw.r0 for it,
 * without using the context.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.bw;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class VastResourceGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return bw.r0((VastScenarioResourceData) list.get(0));
    }
}
