/*
 * Seek map over chunks described by parallel arrays of size, byte offset, duration and start time,
 * all indexed alike. A seek finds the last chunk that starts at or before the requested time. It
 * returns that chunk's start, plus the next chunk's start when the time falls between the two.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import java.util.Arrays;

import com.google.android.exoplayer2.util.Util;

public final class ChunkIndex implements SeekMap {
	public final int length;
	public final int[] sizes;
	public final long[] offsets;
	public final long[] durationsUs;
	public final long[] timesUs;
	public final long durationUs;
	public ChunkIndex(
			int[] sizes, long[] offsets, long[] durationsUs, long[] timestampsUs) {
		this.sizes = sizes;
		this.offsets = offsets;
		this.durationsUs = durationsUs;
		this.timesUs = timestampsUs;

		length = sizes.length;
		// Total duration is the last chunk's start plus its duration; for example, a last start of
		// 9,000,000 and a duration of 1,000,000 give 10,000,000 us. With no chunks the duration is
		// 0.
		durationUs = length > 0 ? (durationsUs[length - 1] + timestampsUs[length - 1]) : 0;
	}

	@Override
	public final boolean isSeekable() {
		return true;
	}

	@Override
	public final long getDurationUs() {
		return durationUs;
	}

	@Override
	public final SeekPoints getSeekPoints(long timeUs) {
		// With inclusive and stayInBounds both true, this gives the index of the last start time
		// not after timeUs, or 0 when timeUs comes before the first chunk.
		int chunkIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
		SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
		// An exact hit, a time before the first chunk (index 0 with a later start), or the last
		// chunk gives a single point; any other time gets the bracketing pair.
		if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
			return new SeekPoints(seekPoint, seekPoint);
		} else {
			SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
			return new SeekPoints(seekPoint, nextSeekPoint);
		}
	}

	@Override
	public final String toString() {
		return "ChunkIndex("
				+ "length="
				+ length
				+ ", sizes="
				+ Arrays.toString(sizes)
				+ ", offsets="
				+ Arrays.toString(offsets)
				+ ", timeUs="
				+ Arrays.toString(timesUs)
				+ ", durationsUs="
				+ Arrays.toString(durationsUs)
				+ ")";
	}
}
