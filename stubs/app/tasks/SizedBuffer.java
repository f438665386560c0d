// Stand-in for a library's pooled buffer (app.tasks.SizedBuffer) of a fixed size.
package app.tasks;

public class SizedBuffer {
    public final buffers.BufferPool pool;
    public final byte[] bytes;

    public SizedBuffer(buffers.BufferPool pool, int size) {
        this.pool = pool;
        this.bytes = new byte[size];
    }
}
