/*
 * Returns the AdColonyRewardListener held by AdColonyState's controller, or null while
 * AdColonyState.configured is false. This means controller() is consulted only after
 * configuration. The list and context are ignored, and bc_2.m is updated from bc_2.n modulo 128.
 */
package adapters;

import com.adcolony.sdk.AdColonyRewardListener;
import com.ironsource.adqualitysdk.sdk.amazon.bc_2;
import com.ironsource.adqualitysdk.sdk.amazon.ch_2;

import holders.AdColonyState;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class RewardListenerGetter implements ValueReader {
    @Override
    public final Object read(List<Object> list, ch_2 context) {
        bc_2.m = (bc_2.n + 101) % 128;
        ExecutorService executor = com.adcolony.sdk.h_2.a;
        AdColonyRewardListener listener = !AdColonyState.configured ? null : AdColonyState.controller().rewardListener;
        int base = bc_2.n;
        int counter = base + 105;
        bc_2.m = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        base += 79;
        bc_2.m = base % 128;
        return listener;
    }
}
