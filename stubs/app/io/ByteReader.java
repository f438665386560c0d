// Stand-in for the image loader's header-parser reader interface (big-endian bytes of a stream).
package app.io;

import java.io.IOException;

public interface ByteReader {
    int readUnsignedShort() throws IOException;

    short readUnsignedByte() throws IOException;

    long skip(long count) throws IOException;
}
