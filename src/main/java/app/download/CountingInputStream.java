// Input stream that counts the bytes read into a CountingRequestBody.
package app.download;

import app.progress.CountingRequestBody;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
    public final CountingRequestBody progress;

    public CountingInputStream(InputStream in, CountingRequestBody progress, long total) {
        super(in);
        this.progress = progress;
        // total goes into progress.adId once, before any byte is read.
        progress.adId = total;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        // The single-byte read returns -1 at the end of the stream, so only real bytes raise the
        // count.
        if (b >= 0) progress.isMine++;
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n = super.read(buf, off, len);
        // A bulk read returns -1 at the end or 0 for len 0, so only positive counts are added; a
        // read that returns 4096 adds 4096.
        if (n > 0) progress.isMine += n;
        return n;
    }
}
