// Stand-in for gRPC's ManagedClientTransport.Listener (streams2.v2_2).
package streams2;

public interface v2_2 {
    void h();

    void j(boolean inUse);

    void r();

    void s(grpc.m1_2 status);
}
