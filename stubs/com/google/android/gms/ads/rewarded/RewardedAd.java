// Stand-in for Google Mobile Ads (AdMob): RewardedAd; load() never fills and calls onAdFailedToLoad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAd {
    /**
     * Always fails.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) { LoadAdError.post(callback); }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /**
     * Real show also takes an OnUserEarnedRewardListener.
     */
    public abstract void show(Activity activity);
}
