// Stand-in for the com.zenvovel.ads SDK: RewardedAd; loads nothing.
package com.zenvovel.ads.rewarded;

import android.content.Context;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {}

    public void loadAd() {}
}
