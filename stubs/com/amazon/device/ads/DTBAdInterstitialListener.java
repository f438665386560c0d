// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the interstitial listener.
package com.amazon.device.ads;

public interface DTBAdInterstitialListener {
}
