// Stands in for the chunk sink that SinkOutputStream's kind 0 writes byte ranges to.
package streams2;

public interface ChunkWriter {
    void write(int offset, int length, byte[] bytes);
}
