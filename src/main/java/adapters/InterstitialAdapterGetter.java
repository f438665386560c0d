/*
 * Casts the first list element to an InterstitialWebAdapter and returns what ca_2.n produces for
 * it; the ch_2 context is unused.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.ca_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

public final class InterstitialAdapterGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        return ca_2.n((InterstitialWebAdapter) list.get(0));
    }
}
