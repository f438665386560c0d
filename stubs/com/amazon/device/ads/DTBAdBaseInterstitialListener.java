// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): the base interstitial listener.
package com.amazon.device.ads;

public interface DTBAdBaseInterstitialListener {
}
