// Stand-in for a library's byte-buffer pool (buffers.BufferPool).
package buffers;

public class BufferPool {
}
