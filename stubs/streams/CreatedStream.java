// Stand-in for the stream library's stream made from a source callback (ObservableProvider).
package streams;

public class CreatedStream {
    public final Object source;

    public CreatedStream(Object source) {
        this.source = source;
    }

    public ConnectableStream publish() {
        return new ConnectableStream(this);
    }
}
