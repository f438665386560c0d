// Stand-in for gRPC's private ClientInterceptors.InterceptorChannel: a channel wrapped by one interceptor.
package rpc;

import rpcstub.HeaderInterceptor;

/**
 * Starts no calls, unlike gRPC's, which intercepts each.
 */
public final class InterceptedChannel implements RpcChannel {
    public final RpcChannel channel;
    public final HeaderInterceptor interceptor;

    public InterceptedChannel(RpcChannel channel, HeaderInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = interceptor;
    }
}
