// Stand-in for the ad SDK's per-app TNC config state.
package tnc;

import android.content.Context;

public class TncConfig {
    public final int appId;
    public boolean configured, initialized, isMainProcess;
    public Object adapter;
    public Context context;
    public TncEnvironment environment;
    public int probeCmd;
    public long probeVersion;
    public TncManager manager;

    public TncConfig(int appId) {
        this.appId = appId;
    }

    public String prefsName() {
        return "tnc_config" + appId;
    }
}
