// Stand-in for the IronSource native ad (ads are not rebuilt): its load listener (c).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public Listener c;

    public interface Listener {
        void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);
    }
}
