// Stand-in for gRPC's listener wrapper (ko.j_2) that runs a call's listener in a context.
package ko;

public class j_2 extends grpc.v_2 {
    public final streams2.g2_2 call;
    public final grpc.v_2 delegate;
    public final grpc.p context;

    public j_2(streams2.g2_2 call, grpc.v_2 delegate, grpc.p context) {
        this.call = call;
        this.delegate = delegate;
        this.context = context;
    }
}
