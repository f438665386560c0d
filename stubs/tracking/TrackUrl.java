// Stand-in for the ad SDK's tracking-url record AdStorage stores.
package tracking;

public final class TrackUrl {
    public String id, url;
    public boolean replaceHolder;
    public int retry;
}
