/*
 * Pair2 variant holding a Measure, hashed by Pair2 as its hash plus 62.
 */
package app.view.model;

public final class MeasurePair extends Pair2 {
    public final Measure value;

    public MeasurePair(Measure value) {
        this.value = value;
    }
}
