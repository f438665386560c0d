// Stand-in for gRPC's Metadata as grpc.TransportContext names it.
package grpc;

public interface Headers {
}
