package app.filter2;

import androidx.annotation.NonNull;

/**
 * Simple predicate that filters strings.
 */
public abstract class StringPredicate {
    /** When true, an empty string always matches. */
    public final boolean allowEmpty;

    /**
     * allowEmpty is fixed at construction, and subclasses read it in matches.
     */
    public StringPredicate(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    public abstract boolean matches(@NonNull String value);
}
