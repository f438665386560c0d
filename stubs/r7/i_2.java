// Stand-in for an image decode result (r7.i_2) of a source and its options.
package r7;

public class i_2 {
    public final lo.h0_2 source;
    public final b.b.a.a.d.h.f_2 options;

    public i_2(lo.h0_2 source, b.b.a.a.d.h.f_2 options) {
        this.source = source;
        this.options = options;
    }
}
