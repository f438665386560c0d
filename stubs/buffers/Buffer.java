// Stands in for the buffer marker type app.collection.ExtendedQueue extends (buffers.Buffer, missing).
package buffers;

public interface Buffer {
}
