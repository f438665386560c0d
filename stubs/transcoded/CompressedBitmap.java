// Stand-in for an image loader's byte-array resource: holds the compressed bytes.
package transcoded;

import resource.ResourceHandle;

public final class CompressedBitmap implements ResourceHandle {
    public final byte[] bytes;

    public CompressedBitmap(byte[] bytes) {
        this.bytes = bytes;
    }

    public Object get() {
        return bytes;
    }

    public void recycle() {
    }
}
