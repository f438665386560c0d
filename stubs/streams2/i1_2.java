// Stand-in for the fields of gRPC's GzipInflatingBuffer that ContextHelper's gzip-header reader
// uses: b the compressed input, c the CRC, f/g/h the inflater input buffer and its bounds, o the
// bytes consumed.
package streams2;

import java.util.ArrayDeque;
import java.util.zip.CRC32;

public class i1_2 {
    public final Input b = new Input();
    public final CRC32 c = new CRC32();
    public byte[] f = new byte[512];
    public int g;
    public int h;
    public int o;

    /** Queued input bytes; d is how many are left. */
    public static class Input {
        public final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
        public int d;
        private int pos;

        public void add(byte[] chunk) {
            chunks.add(chunk);
            d += chunk.length;
        }

        /**
         * When no chunk is left, this stub fails on the null head. gRPC's CompositeReadableBuffer
         * checks first and throws IndexOutOfBoundsException.
         */
        public int m() {
            byte[] head = chunks.peek();
            int b = head[pos++] & 0xFF;
            if (pos == head.length) { chunks.poll(); pos = 0; }
            d--;
            return b;
        }

        public void h(int offset, int length, byte[] dest) {
            for (int i = 0; i < length; i++) dest[offset + i] = (byte) m();
        }
    }
}
