// Stand-in for the div-layout model's Bucket case StepBucket (missing), holding one Measure like its siblings.
package app.view.model;

public final class StepBucket extends Bucket {
    public final Measure value;

    public StepBucket(Measure value) {
        this.value = value;
    }
}
