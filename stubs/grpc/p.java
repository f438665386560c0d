// Stand-in for gRPC's Context (grpc.p); b() is the current context.
package grpc;

public class p {
    private static final p ROOT = new p();

    /**
     * Always gives the same root context in this stub, while gRPC's Context.current() gives the
     * context attached to the calling thread and falls back to the root only when none is
     * attached.
     */
    public static p b() {
        return ROOT;
    }
}
