/*
 * Pairs a network Value key with a Tag and computes a cached hash from the two. The static DEFAULT
 * factory is created once, when the class is loaded.
 */
package app.view.model;

import app.network.Value;
import util.errors.Hashable;

public final class Marker implements Hashable {
    public static final ModelFactory DEFAULT = new ModelFactory(8);
    public Integer cachedHash;
    public final Value key;
    public final Tag tag;

    public Marker(Value key, Tag tag) {
        this.key = key;
        this.tag = tag;
    }

    /**
     * The hash is the key's hashCode plus the tag's computeHash, with a null part counted as 0. A
     * key hashing to 7 with a null tag gives 7.
     */
    public final int computeHash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        int i = 0;
        Value keyValue = this.key;
        int hashCode = keyValue != null ? keyValue.hashCode() : 0;
        Tag tagValue = this.tag;
        if (tagValue != null) {
            i = tagValue.computeHash();
        }
        int i2 = hashCode + i;
        this.cachedHash = Integer.valueOf(i2);
        return i2;
    }
}
