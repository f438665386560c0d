// Stand-in for the ad SDK's TNC registry: one config and one manager per app id.
package tnc;

import android.content.Context;

import java.util.HashMap;

public final class TncRegistry {
    private static final TncRegistry INSTANCE = new TncRegistry();
    private static final HashMap<Integer, TncConfig> configs = new HashMap<>();
    private static final HashMap<Integer, TncManager> managers = new HashMap<>();

    public static TncRegistry getInstance() {
        return INSTANCE;
    }

    public static synchronized TncConfig getConfig(int appId) {
        TncConfig c = configs.get(appId);
        if (c == null) configs.put(appId, c = new TncConfig(appId));
        return c;
    }

    public static synchronized TncManager getManager(int appId, Context context) {
        TncManager m = managers.get(appId);
        if (m == null) managers.put(appId, m = new TncManager());
        return m;
    }
}
