// Stand-in for the work scheduler's constraint tracker: its current state.
package trackers;

public class ConstraintTracker {
    public Object currentState;
}
