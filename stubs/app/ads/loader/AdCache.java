// Stand-in for the Unity SCAR ad loader's map of loaded ads by placement id
// (unity/scar/loader/ScarAdLoader.loadInterstitial; that file stays out of the build).
package app.ads.loader;

import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    public final ConcurrentHashMap<String, Object> ads = new ConcurrentHashMap<>();
}
