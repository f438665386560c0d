// Stand-in for the ad SDK's event reporter (ads are not rebuilt): it reports nothing.
package presenter;

public class AdEventReporter {
    public void reportAction(String action, Object params) {
    }
}
