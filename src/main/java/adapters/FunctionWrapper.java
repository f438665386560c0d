/*
 * Adapts cc_2.x to the ListFunction interface: invoke ignores the context, reads the adapter from
 * the first argument and returns what cc_2.x gives for it.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.cc_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

public final class FunctionWrapper implements ListFunction {
    @Override
    public final Object invoke(List<Object> args, ch_2 context) {
        // Needs a non-empty list whose first element is an InterstitialVASTAdapter or null, or get
        // or the cast throws.
        InterstitialVASTAdapter adapter = (InterstitialVASTAdapter) args.get(0);
        return cc_2.x(adapter);
    }
}
