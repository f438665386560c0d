// Stand-in for WorkManager's ConstraintController base: the tracker it watches, and the checks subclasses give.
package work.constraints;

import model.WorkSpec;
import trackers.ConstraintTracker;

public abstract class BaseConstraintController extends controllers.ConstraintController {
    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean matches(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);
}
