// Stand-in for the private state of ExoPlayer's MatroskaExtractor that ContextHelper's Matroska
// branch (binaryElement, startMasterElement, integerElement) reads and writes, with the helpers it
// calls: i readScratch, k scaleTimecodeToUs, l writeSampleData, e commitSampleToOutput,
// c assertInTrackEntry, b assertInCues.
package app.callback;

import android.util.SparseArray;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import java.io.IOException;

import static com.google.android.exoplayer2.C.RESULT_END_OF_INPUT;
import static com.google.android.exoplayer2.C.RESULT_MAX_LENGTH_EXCEEDED;
import static com.google.android.exoplayer2.C.TIME_UNSET;

public class e_2 {
    public final SparseArray<d_2> c = new SparseArray<>();
    public final Varint b = new Varint();
    public final ParsableByteArray g_3 = new ParsableByteArray(4), i = new ParsableByteArray(4),
            n = new ParsableByteArray();
    public int G, M, N, K, J, O, P, w = -1;
    public int[] L;
    public long I, B, H, R, x = -1, q = -1, p_2 = TIME_UNSET, z = -1, t = TIME_UNSET,
            r = TIME_UNSET;
    public boolean Q, E, d, y, v;
    public d_2 u;
    public LongArray C, D;
    public ExtractorOutput b0;

    public void i(ExtractorInput input, int length) throws IOException {
        if (g_3.limit() >= length) return;
        if (g_3.capacity() < length) g_3.ensureCapacity(Math.max(g_3.capacity() * 2, length));
        input.readFully(g_3.getData(), g_3.limit(), length - g_3.limit());
        g_3.setLimit(length);
    }

    public long k(long timecode) throws ParserException {
        if (r == TIME_UNSET) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return Util.scaleLargeTimestamp(timecode, r, 1000);
    }

    /** Passes size bytes of the sample to the track's output (no decryption or NAL rewriting). */
    public int l(ExtractorInput input, d_2 track, int size, boolean isBlockGroup) throws IOException {
        for (int done = 0; done < size; ) done += track.X.sampleData(input, size - done, false);
        return size;
    }

    /**
     * This passes the metadata straight to the track's output; ExoPlayer's commitSampleToOutput
     * also rechunks TrueHD, patches subtitle end times, writes supplemental block data and records
     * that a sample was output.
     */
    public void e(d_2 track, long timeUs, int flags, int size, int offset) {
        track.X.sampleMetadata(timeUs, flags, size, offset, track.j);
    }

    public void c(int id) throws ParserException {
        if (u == null) throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
    }

    public void b(int id) throws ParserException {
        if (C == null || D == null) throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
    }

    /** EBML varint reader (ExoPlayer's VarintReader is package-private); c is the last length. */
    public static class Varint {
        private final byte[] s = new byte[8];
        public int c;

        /**
         * No state is kept between calls, unlike ExoPlayer's VarintReader, which resumes with the
         * already parsed length after an interrupted read.
         */
        public long c(ExtractorInput input, boolean allowEnd, boolean removeMask, int maxLength) throws IOException {
            if (!input.readFully(s, 0, 1, allowEnd)) return RESULT_END_OF_INPUT;
            int len = 1;
            while (len <= 8 && (s[0] & (0x100 >> len)) == 0) len++;
            if (len > 8) throw new IllegalStateException("No valid varint length mask found");
            c = len;
            if (len > maxLength) return RESULT_MAX_LENGTH_EXCEEDED;
            if (len > 1) input.readFully(s, 1, len - 1);
            long value = s[0] & (removeMask ? 0xFF >> len : 0xFF);
            for (int k = 1; k < len; k++) value = (value << 8) | (s[k] & 0xFF);
            return value;
        }
    }
}
