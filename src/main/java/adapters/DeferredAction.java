/*
 * Holds a request, a callback and settings, and passes all three unchanged to the static iq_2.d
 * only when ﻛ is invoked, so the call is captured at construction and performed later.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.ih_2;
import com.ironsource.adqualitysdk.sdk.amazon.il_2;
import com.ironsource.adqualitysdk.sdk.amazon.iq_2;
import com.ironsource.adqualitysdk.sdk.amazon.iw;

public final class DeferredAction extends il_2 {
    public final iq_2 request;
    public final iw callback;
    public final ih_2 settings;

    public DeferredAction(iq_2 request, iw callback, ih_2 settings) {
        this.request = request;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final void ﻛ() {
        iq_2.d(this.request, this.callback, this.settings);
    }
}
