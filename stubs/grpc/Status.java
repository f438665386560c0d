// Stand-in for gRPC's Status as grpc.TransportContext names it.
package grpc;

public interface Status {
}
