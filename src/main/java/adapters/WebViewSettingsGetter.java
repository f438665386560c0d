/*
 * Reads a value from a WebView through ka, with the accessor chosen by the variant fixed at
 * construction: 0 uses ka.ｋ, and any other number uses ka.ﻛ.
 */
package adapters;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.amazon.ad_2;
import com.ironsource.adqualitysdk.sdk.amazon.ka;

public final class WebViewSettingsGetter extends ad_2 {
    public final int variant;

    @Override
    public final Object g(WebView webView) {
        switch (variant) {
            case 0:
                return ka.ｋ(webView);
            default:
                return ka.ﻛ(webView);
        }
    }

    public WebViewSettingsGetter(int variant) {
        super();
        this.variant = variant;
    }
}
