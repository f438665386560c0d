package app.image;

/**
 * Pairs a name with an optional boolean value.
 */
public final class NamedFlag {
    public final String name;
    /**
     * Boxed, so null means no value was given.
     */
    public final Boolean enabled;

    public NamedFlag(String name, Boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
