/*
 * Answers the ﾒ check for a view by wrapping the view in a one-element list. The evaluator runs on
 * that list against the scope and the dr_2 state that cj_2.d takes from the scope, and ﾒ returns
 * the result's ﾇ value.
 */
package adapters;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.amazon.cj_2;
import com.ironsource.adqualitysdk.sdk.amazon.dn_2;
import com.ironsource.adqualitysdk.sdk.amazon.dr_2;
import com.ironsource.adqualitysdk.sdk.amazon.im_2;

import java.util.Collections;
import java.util.List;

public final class ViewVisibilityChecker implements im_2 {
    /**
     * Must be assigned before ﾒ runs, because ﾒ dereferences it.
     */
    public dn_2 evaluator;
    public cj_2 scope;

    @Override
    public final boolean ﾒ(View view) {
        cj_2 scope = this.scope;
        dr_2 state = cj_2.d(scope);
        List list = Collections.singletonList(view);
        return evaluator.ﻛ(state, scope, list).ﾇ();
    }
}
