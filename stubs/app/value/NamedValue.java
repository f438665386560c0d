// Stands in for the keyed-value base class of app.value.* (missing from the first commit).
package app.value;

public abstract class NamedValue {
    public abstract String getKey();

    public String getName() {
        return getKey();
    }
}
