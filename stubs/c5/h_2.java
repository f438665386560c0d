// Stand-in for the media SDK's response body (c5.h_2): a is the content length, c the stream.
package c5;

import java.io.IOException;

public class h_2 {
    public final f_2 c;
    private final long length;

    public h_2(f_2 c, long length) {
        this.c = c;
        this.length = length;
    }

    public long a() {
        return length;
    }

    public void close() throws IOException {
        c.close();
    }
}
