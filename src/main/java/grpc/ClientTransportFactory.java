package grpc;

/**
 * Subclasses supply stream creation and the scheme they report.
 */
public abstract class ClientTransportFactory {
    public abstract Stream newStream(CallMethod method, CallConfig config);

    public abstract String getScheme();
}
