/*
 * Wrapper variant holding a Measure, hashed by Wrapper as its hash plus 31.
 */
package app.view.model;

public final class MeasureWrapper extends Wrapper {
    public final Measure value;

    public MeasureWrapper(Measure value) {
        this.value = value;
    }
}
