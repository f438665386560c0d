// Stand-in for Google Mobile Ads (Ad Manager): load callback of AdManagerInterstitialAd.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<AdManagerInterstitialAd> {}
