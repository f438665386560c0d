// Stand-in for gRPC's ChannelLogger (internal), returned by grpc.TransportContext.getLogger.
package grpc;

public interface AppConfig {
}
