// Stand-in for the div-layout model's Bucket case RangeBucket (missing), holding one Measure like its siblings.
package app.view.model;

public final class RangeBucket extends Bucket {
    public final Measure value;

    public RangeBucket(Measure value) {
        this.value = value;
    }
}
