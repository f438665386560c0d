// Stand-in for gRPC's client stream listener (internal), a parameter type of grpc.TransportContext.
package grpc;

public interface Stream {
}
