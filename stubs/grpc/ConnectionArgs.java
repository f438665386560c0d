// Stand-in for gRPC's ClientTransportOptions (internal), a parameter of grpc.TransportContext.newConnection.
package grpc;

public interface ConnectionArgs {
}
