/*
 * Computes a Wrapper hash from the concrete subclass. A MeasureWrapper adds 31 to its Measure's
 * hash, and a PreferencesProvider adds 62 to its ClassKey's hash.
 */
package app.view.model;

import util.errors.Hashable;

public abstract class Wrapper implements Hashable {
    public Integer hashCache;

    public final int computeHash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof MeasureWrapper) {
            hash = ((MeasureWrapper) this).value.computeHash() + 31;
        } else if (this instanceof PreferencesProvider) {
            // ClassKey hashes as its class's hashCode, so every PreferencesProvider gets the same
            // result.
            hash = ((PreferencesProvider) this).value.computeHash() + 62;
        } else {
            throw new androidx.fragment.app.y_2(11);
        }
        // The result is cached, so later calls return it without touching the wrapped value.
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
