// Stand-in for gRPC's ConnectionClientTransport (internal), returned by grpc.TransportContext.newConnection.
package streams2;

public interface ElementNode {
}
