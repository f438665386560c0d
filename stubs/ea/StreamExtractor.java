// Stand-in for ExoPlayer's TsExtractor (ea.StreamExtractor): the payload readers by PID and the
// count of PMTs still to read.
package ea;

import android.util.SparseArray;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public class StreamExtractor {
    public final SparseArray<TsPayloadReader> readers = new SparseArray<>();
    public int readerCount;
}
