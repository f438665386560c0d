// Stand-in for WorkManager's WorkSpec as work.constraints.ConstraintController reads it: its constraints.
package model;

public class WorkSpec {
    public static final class Constraints {
        public boolean batteryNotLow, deviceIdle, storageNotLow;
        public int networkType;
    }

    public final Constraints constraints = new Constraints();
}
