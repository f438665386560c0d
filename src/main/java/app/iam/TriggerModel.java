/*
 * Creates a SimpleModelStore from ProgressViewHolder.INSTANCE and fixed remaining constructor
 * arguments.
 */
package app.iam;

import com.onesignal.common.modeling.SimpleModelStore;

public final class TriggerModel extends SimpleModelStore {
    public TriggerModel() {
        super(ProgressViewHolder.INSTANCE, null, null, 6, null);
    }
}
