// Stand-in for the div-layout model's Bucket case LimitBucket (missing), holding one Measure like its siblings.
package app.view.model;

public final class LimitBucket extends Bucket {
    public final Measure value;

    public LimitBucket(Measure value) {
        this.value = value;
    }
}
