/*
 * Holds attribute values in an IdentityHashMap keyed by key objects, with a shared empty instance.
 * Equality and hashing compare the values, while keys are matched by identity.
 */
package grpc;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Objects;

public final class Attributes {
    /**
     * Shared instance backed by an empty map, created in the static block below.
     */
    public static final Attributes EMPTY;
    public final IdentityHashMap data;

    public Attributes(IdentityHashMap identityHashMap) {
        this.data = identityHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Attributes.class == obj.getClass()) {
            Attributes other = (Attributes) obj;
            // Equal sizes plus every key here being found in the other map means the two key sets
            // are the same.
            if (this.data.size() != other.data.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.data.entrySet()) {
                // The lookup is by key identity, so an equal but separate key object counts as
                // missing.
                if (!other.data.containsKey(entry.getKey())) {
                    return false;
                }
                if (!Objects.equal(entry.getValue(), other.data.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.data.entrySet()) {
            // Summing per-entry hashes makes the result independent of iteration order, so maps
            // that are equal under equals also get the same hash.
            i += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return i;
    }

    @Override
    public final String toString() {
        return this.data.toString();
    }

    static {
        IdentityHashMap identityHashMap = new IdentityHashMap();
        EMPTY = new Attributes(identityHashMap);
    }
}
