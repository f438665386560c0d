// Stand-in for the ad SDK's TNC config adapter; e() is the app id it serves.
package com.bytedance.sdk.openadsdk.n;

public interface b_2 {
    int e();
}
