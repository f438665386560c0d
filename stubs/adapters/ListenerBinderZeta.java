// Stand-in for the ironSource ad-quality SDK (not rebuilt): a listener binder AmazonAdBridge registers, holding that bridge (an SdkBaseService).
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.SdkBaseService;

public final class ListenerBinderZeta {
    public SdkBaseService bridge;
}
