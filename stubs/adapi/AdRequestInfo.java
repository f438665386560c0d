// Stand-in for the Unity SCAR ad request: its placement id.
package adapi;

public class AdRequestInfo {
    public String placementId;
}
