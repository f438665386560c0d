// Stands in for ExoPlayer's DataReader under the name DefaultExtractorInput reads through; its
// read failures come as DataSourceException.
package upstream;

import com.google.android.exoplayer2.upstream.DataSourceException;

public interface ByteReader {
    /** Reads up to length bytes into buffer at offset; -1 at the end of input. */
    int read(byte[] buffer, int offset, int length) throws DataSourceException;
}
