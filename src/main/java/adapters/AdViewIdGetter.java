/*
 * Casts the first list element to an AdView and returns the String that bk_2.p derives from it. It
 * also writes the shared bk_2.m and bk_2.n counters, each reduced modulo 128.
 */
package adapters;

import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.amazon.bk_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public final class AdViewIdGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        AdView view = (AdView) list.get(0);
        int counter = bk_2.n + 3;
        bk_2.m = counter % 128;
        if (counter % 2 != 0) {
            bk_2.p(view);
            throw null;
        }
        String result = bk_2.p(view);
        int nextCounter = bk_2.m + 77;
        bk_2.n = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return result;
    }
}
