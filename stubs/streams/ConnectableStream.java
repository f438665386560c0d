// Stand-in for the stream library's published (connectable) stream: connect() starts the upstream.
package streams;

public class ConnectableStream {
    public final CreatedStream upstream;
    public boolean connected;

    public ConnectableStream(CreatedStream upstream) {
        this.upstream = upstream;
    }

    public void connect() {
        connected = true;
    }
}
