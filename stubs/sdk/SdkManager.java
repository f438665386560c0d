// Stands in for the ad SDK's global manager; no ad SDK runs, so it holds no settings.
package sdk;

import com.bytedance.sdk.openadsdk.d.p.k_2;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    public k_2 settings;

    public static SdkManager getInstance() {
        return INSTANCE;
    }
}
