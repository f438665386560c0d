/*
 * Computes a Bucket hash by testing each known subclass in turn and adding 31 times its place in
 * the chain to the wrapped value's hash. The offsets run from WidthBucket at +31 to ChipWrapper at
 * +248.
 */
package app.view.model;

import util.errors.Hashable;

public abstract class Bucket implements Hashable {
    public Integer hashCache;

    /**
     * The result is cached in hashCache, so the wrapped values are hashed at most once per
     * instance when nothing else writes the field.
     */
    public final int computeHash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        int hash;
        if (this instanceof WidthBucket) {
            hash = ((WidthBucket) this).value.computeHash() + 31;
        } else if (this instanceof SpanBucket) {
            hash = ((SpanBucket) this).value.computeHash() + 62;
        } else if (this instanceof HeightBucket) {
            hash = ((HeightBucket) this).value.computeHash() + 93;
        } else if (this instanceof RangeBucket) {
            hash = ((RangeBucket) this).value.computeHash() + 124;
        } else if (this instanceof LimitBucket) {
            hash = ((LimitBucket) this).value.computeHash() + 155;
        } else if (this instanceof DepthBucket) {
            hash = ((DepthBucket) this).value.computeHash() + 186;
        } else if (this instanceof StepBucket) {
            // For example, a StepBucket whose Measure hashes to 3 gives 220. Large hashes wrap
            // around silently in int arithmetic.
            hash = ((StepBucket) this).value.computeHash() + 217;
        } else if (this instanceof ChipWrapper) {
            // ChipWrapper is the only branch that uses structuralHash on its chip instead of
            // computeHash.
            hash = ((ChipWrapper) this).chip.structuralHash() + 248;
        } else {
            // A subclass missing from this chain throws, so each new Bucket subclass needs its own
            // branch here.
            throw new androidx.fragment.app.y_2(11);
        }
        this.hashCache = Integer.valueOf(hash);
        return hash;
    }
}
