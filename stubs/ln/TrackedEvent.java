// Stand-in for a tracked event's value.
package ln;

public class TrackedEvent {
    public Float value;
}
