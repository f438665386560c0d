// Stand-in for the AdColony SDK's global state: never configured here, as the SDK is not rebuilt.
package holders;

import com.adcolony.sdk.AdColonyRewardListener;

public class AdColonyState {
    public static boolean configured;
    private static final AdColonyState CONTROLLER = new AdColonyState();
    public AdColonyRewardListener rewardListener;

    public static AdColonyState controller() { return CONTROLLER; }
}
