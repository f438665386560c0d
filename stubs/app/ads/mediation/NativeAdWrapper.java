// Stand-in for the Facebook native-ad mediation adapter: its callback to the mediation layer.
package app.ads.mediation;

public class NativeAdWrapper {
    public Callback adCallback;

    public interface Callback {
        void onVideoComplete();
    }
}
