/*
 * When run, passes the owner and target to n0_2.g first, and only then calls the target's ﻛ
 * method. That call happens only if owner.ﺙ() returns true after that step.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.aq_2;
import com.ironsource.adqualitysdk.sdk.amazon.il_2;
import com.ironsource.adqualitysdk.sdk.amazon.n0_2;

public final class ConditionalRunnable extends il_2 {
    public final n0_2 owner;
    public final aq_2 target;

    @Override
    public final void ﻛ() {
        n0_2 owner = this.owner;
        aq_2 target = this.target;
        n0_2.g(owner, target);
        if (!owner.ﺙ()) return;
        target.ﻛ();
    }

    public ConditionalRunnable(n0_2 owner, aq_2 target) {
        super();
        this.owner = owner;
        this.target = target;
    }
}
