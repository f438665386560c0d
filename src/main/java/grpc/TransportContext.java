/*
 * Abstract contract for a transport. It covers lifecycle calls (start, ping, flush, shutdown,
 * terminate), creating and registering streams, sending messages, and logging with levels and
 * format arguments. It also defines attribute keys for the remote address, the local address and
 * the SSL session.
 */
package grpc;

import dispatch.DispatchHolder;

import java.net.URI;
import java.util.concurrent.ScheduledExecutorService;

public abstract class TransportContext {
    /**
     * Attributes matches keys by identity, so lookups must reuse these exact instances rather than
     * new keys with the same name.
     */
    public static final AttributeKey REMOTE_ADDR_KEY = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");
    public static final AttributeKey LOCAL_ADDR_KEY = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");
    public static final AttributeKey SSL_SESSION_KEY = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");

    public abstract void addListener(Stream stream);

    public abstract ScheduledExecutorService getScheduledExecutor();

    public abstract String getTransportName();

    public abstract String getUserAgent();

    public abstract AppConfig getLogger();

    public abstract void flush();

    public abstract streams2.ElementNode newConnection(URI uri, ConnectionArgs args);
    public abstract void log(int i, String message);
    public abstract void logWithArgs(int i, String messageFormat, Object... args);

    public abstract void ping();

    public abstract void registerStream(StartAppShowListener showListener, Stream listener);

    public abstract void sendMessage(com.google.protobuf.a_2 message);
    public abstract void shutdown(Headers headers);

    public abstract void start();

    public abstract void terminate(Status status, Headers headers);

    public abstract StreamHandle newStream(DispatchHolder dispatchHolder);

    public abstract TransportContext getAttributes();

    /**
     * Does nothing by default, so subclasses need to override it only when they must react to
     * closing.
     */
    public void onClose() {
    }
}
