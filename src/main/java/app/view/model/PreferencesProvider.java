/*
 * Wrapper around a ClassKey; every instance hashes alike, since ClassKey's hash is class-wide.
 */
package app.view.model;

public final class PreferencesProvider extends Wrapper {
    public final ClassKey value;

    public PreferencesProvider(ClassKey classKey) {
        this.value = classKey;
    }
}
