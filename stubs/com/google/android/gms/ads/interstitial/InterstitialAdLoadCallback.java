// Stand-in for Google Mobile Ads (AdMob): load callback of InterstitialAd.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<InterstitialAd> {}
