// Stand-in for gRPC's private MetadataUtils.HeaderAttachingClientInterceptor: holds the headers it attaches.
package rpcstub;

import rpc.RpcHeaders;

public final class HeaderInterceptor {
    public final RpcHeaders headers;

    public HeaderInterceptor(RpcHeaders headers) {
        this.headers = headers;
    }
}
