// Stand-in for gRPC's private ClientCalls.StubType.
package rpcstub;

public enum CallMode {
    BLOCKING, FUTURE, ASYNC
}
