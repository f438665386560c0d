// Stand-in for a library's enabled/locked toggle.
package toggle;

public class ToggleState {
    public boolean enabled, locked;
}
