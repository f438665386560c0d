// Stands in for the buffer marker type app.collection.ExtendedIntQueue extends (streams.Buffer, missing).
package streams;

public interface Buffer {
}
