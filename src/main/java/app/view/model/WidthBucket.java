/*
 * Bucket variant holding a Measure, hashed by Bucket as its hash plus 31.
 */
package app.view.model;

public final class WidthBucket extends Bucket {
    public final Measure value;

    public WidthBucket(Measure value) {
        this.value = value;
    }
}
