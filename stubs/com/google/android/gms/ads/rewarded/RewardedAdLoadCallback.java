// Stand-in for Google Mobile Ads (AdMob): load callback of RewardedAd.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<RewardedAd> {}
