// Stand-in for a rewarded ad wrapper (vj.f_2): its reward listener c.
package vj;

public class f_2 {
    public Listener c;

    public interface Listener {
        void onUserEarnedReward();
    }
}
