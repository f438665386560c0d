// Stand-in for WorkManager's NetworkState as work.constraints.ConstraintController reads it.
package states;

public class ConstraintState {
    public boolean isMet, isNotRoaming, isBackgroundRestricted;
}
