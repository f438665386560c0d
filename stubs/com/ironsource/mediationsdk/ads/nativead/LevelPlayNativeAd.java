// Stand-in for the ironSource SDK's native ad.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.p;

import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public String a;
    public Placement b;
    public LevelPlayNativeAdListener c;
    public p.Initializer d;
    public final AtomicBoolean g = new AtomicBoolean();
}
