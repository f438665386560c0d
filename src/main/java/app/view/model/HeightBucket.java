/*
 * Bucket variant holding a Measure, hashed by Bucket as its hash plus 93.
 */
package app.view.model;

public final class HeightBucket extends Bucket {
    public final Measure value;

    public HeightBucket(Measure value) {
        this.value = value;
    }
}
