// Stand-in for the div layout's view lookup (missing): the binding context each bound view keeps.
package common;

import android.view.View;

import binding.BindingContext;

import java.util.Map;
import java.util.WeakHashMap;

public final class EventBus {
    public static final Map<View, BindingContext> contexts = new WeakHashMap<>();

    public static BindingContext findContext(View view) { return contexts.get(view); }
}
