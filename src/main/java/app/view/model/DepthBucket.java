/*
 * Bucket variant holding a Measure, hashed by Bucket as its hash plus 186.
 */
package app.view.model;

public final class DepthBucket extends Bucket {
    public final Measure value;

    public DepthBucket(Measure value) {
        this.value = value;
    }
}
