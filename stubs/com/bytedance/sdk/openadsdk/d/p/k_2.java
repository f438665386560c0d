// Stands in for the ad SDK's settings (k_2): e() tells whether counting is enabled; no ad SDK runs, so never.
package com.bytedance.sdk.openadsdk.d.p;

public class k_2 {
    public boolean e() {
        return false;
    }
}
