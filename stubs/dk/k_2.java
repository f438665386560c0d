// Stand-in for the rewarded-ad wrapper (dk.k_2) whose listener c hears of an earned reward.
package dk;

public class k_2 {
    public Listener c;

    public interface Listener {
        void onUserEarnedReward();
    }
}
