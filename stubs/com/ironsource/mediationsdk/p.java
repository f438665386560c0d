// Stand-in for the ironSource SDK's mediation manager: never initialized, so it hands out no
// initializer and native ads fail to load.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

public class p {
    private static final p INSTANCE = new p();

    public interface Initializer {
        void a(LevelPlayNativeAd ad);
        void a(Placement placement);
    }

    public static p o() { return INSTANCE; }

    public Initializer i() { return null; }

    public Object o(String placementName) { return placementName; }
}
