/*
 * Abstract factory that opens a client call for a method and call options, and reports its scheme.
 */
package grpc;

public abstract class ClientTransportFactory {
    public abstract io.grpc.ClientCall newStream(io.grpc.MethodDescriptor method, io.grpc.CallOptions config);

    public abstract String getScheme();
}
