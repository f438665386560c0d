// Stand-in for the ad SDK's TNC config manager; the ad service is not rebuilt, so there is no config to load or fetch.
package tnc;

public class TncManager {
    public void loadLocalConfig() {
    }

    public void fetchConfig(boolean force) {
    }
}
