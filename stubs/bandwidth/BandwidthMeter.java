// Stand-in for the player's bandwidth meter: it keeps the last network type it was told.
package bandwidth;

public class BandwidthMeter {
    public int networkType;

    public void onNetworkTypeChanged(int networkType) {
        this.networkType = networkType;
    }
}
