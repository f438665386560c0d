// Stand-in for gRPC's Channel as provider.ChannelProvider names it.
package rpc;

public interface RpcChannel {
}
