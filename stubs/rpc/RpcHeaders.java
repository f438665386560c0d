// Stand-in for gRPC's Metadata (extra headers) as provider.ChannelProvider names it.
package rpc;

public class RpcHeaders {
}
