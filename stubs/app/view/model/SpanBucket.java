// Stand-in for the div-layout model's Bucket case SpanBucket (missing), holding one Measure like its siblings.
package app.view.model;

public final class SpanBucket extends Bucket {
    public final Measure value;

    public SpanBucket(Measure value) {
        this.value = value;
    }
}
