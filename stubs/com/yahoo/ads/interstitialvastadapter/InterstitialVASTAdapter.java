// Stand-in for the Yahoo Mobile SDK's VAST interstitial adapter (no ad is ever loaded).
package com.yahoo.ads.interstitialvastadapter;

public class InterstitialVASTAdapter {
}
