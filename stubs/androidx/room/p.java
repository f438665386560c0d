// Stand-in for ExoPlayer's TsExtractor.PmtReader (androidx.room.p): the reader of one program's
// map table; this app plays no TS streams, so it reads nothing.
package androidx.room;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class p implements SectionPayloadReader {
    final Object extractor;
    final int pid;

    public p(Object extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster t, ExtractorOutput o, TsPayloadReader.TrackIdGenerator g) {}

    @Override
    public void consume(ParsableByteArray data) {}
}
