/*
 * Matches an event when the value from its ｋ method is an instance of the Class held in the
 * inherited target field.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.hp_2;

public final class ClassInstanceMatcher extends PlayerBase {
    @Override
    public final boolean matches(hp_2 event) {
        Object value = event.ｋ();
        return ((Class) target).isInstance(value);
    }

    public ClassInstanceMatcher(Object object) {
        super(object);
    }
}
