/*
 * Casts the first list element to an AppLovinAd and returns the AppLovinAdSize that be_2.j gives
 * for it. Along the way it sets the shared be_2.p counter to be_2.o plus 37, modulo 128.
 */
package adapters;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.ironsource.adqualitysdk.sdk.amazon.be_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import java.util.List;

public final class AdSizeGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        AppLovinAd ad = (AppLovinAd) list.get(0);
        int counter = be_2.o + 37;
        be_2.p = counter % 128;
        int parity = counter % 2;
        AppLovinAdSize size = be_2.j(ad);
        if (parity == 0) {
            int fault = 54 / 0;
        }
        return size;
    }
}
