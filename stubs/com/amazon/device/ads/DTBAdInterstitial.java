// Stand-in for Amazon Publisher Services (not served; no ad is ever loaded): an interstitial ad.
package com.amazon.device.ads;

public class DTBAdInterstitial {
}
