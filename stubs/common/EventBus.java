// Stand-in for the div layout's view lookup (missing): the binding context a bound view keeps as its tag.
package common;

import android.view.View;

import binding.BindingContext;

public final class EventBus {
    public static BindingContext findContext(View view) { return (BindingContext) view.getTag(); }
}
