// Stand-in for the Verizon Ads SDK's web interstitial adapter (no ad is ever loaded).
package com.verizon.ads.interstitialwebadapter;

public class InterstitialWebAdapter {
}
