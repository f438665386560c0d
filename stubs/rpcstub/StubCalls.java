// Stand-in for gRPC's ClientCalls (its package-private stub-type option key).
package rpcstub;

public final class StubCalls {
    public static final Object stubTypeKey = "internal-stub-type";
}
