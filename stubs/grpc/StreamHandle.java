// Stand-in for gRPC's ClientStream (internal), returned by grpc.TransportContext.newStream.
package grpc;

public interface StreamHandle {
}
