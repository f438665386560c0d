// Stand-in for gRPC's ping callback (internal), a parameter of grpc.TransportContext.registerStream.
package grpc;

public interface StartAppShowListener {
}
