/*
 * Three-way switch value (on, off or automatic), held in LayoutParams' toggle field.
 */
package layout;

public enum ToggleState {
    On,
    Off,
    Auto
}
