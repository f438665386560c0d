/*
 * Holds four optional network Values and computes a cached hash from them. It also exposes four
 * static ValueFactory constants, each built with its own integer argument when the class loads.
 */
package app.view.model;

import app.network.Value;
import util.errors.Hashable;

public final class Quad implements Hashable {

    public static final ValueFactory FIRST_FACTORY = new ValueFactory(20);
    public static final ValueFactory SECOND_FACTORY = new ValueFactory(21);
    public static final ValueFactory THIRD_FACTORY = new ValueFactory(22);
    public static final ValueFactory FOURTH_FACTORY = new ValueFactory(23);
    public Integer cachedHash;
    public final Value first;
    public final Value second;
    public final Value third;
    public final Value fourth;

    public Quad(Value first, Value second, Value third, Value fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The hash is a plain sum of the four hashCodes, with null counted as 0, so swapping values
     * between positions keeps the same hash.
     */
    public final int computeHash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        int i = 0;
        Value firstValue = this.first;
        // For example, values hashing to 1, 2, null and 4 give 7. The added 0 has no effect.
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) + 0;
        Value secondValue = this.second;
        int hashCode2 = hashCode + (secondValue != null ? secondValue.hashCode() : 0);
        Value thirdValue = this.third;
        int hashCode3 = hashCode2 + (thirdValue != null ? thirdValue.hashCode() : 0);
        Value fourthValue = this.fourth;
        if (fourthValue != null) {
            i = fourthValue.hashCode();
        }
        // An int sum that overflows wraps around silently instead of failing.
        int i2 = hashCode3 + i;
        // The cache is a boxed Integer, so a sum of 0 is still reused on later calls.
        this.cachedHash = Integer.valueOf(i2);
        return i2;
    }
}
