// Stand-in for the missing factory object app.iam.TriggerModel's store is built with (OneSignal's
// `{ TriggerModel() }`): each call makes a new, empty trigger model (a model is a property map).
package app.iam;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class ProgressViewHolder implements Function0<Object> {
    public static final ProgressViewHolder INSTANCE = new ProgressViewHolder();

    @Override
    public Object invoke() {
        return new HashMap<String, Object>();
    }
}
