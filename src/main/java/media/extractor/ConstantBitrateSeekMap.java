/*
 * Seek map for a stream of fixed-size frames at a constant bitrate. It turns a time into a byte
 * position with bitrate arithmetic. The constructor derives the data size and duration from the
 * input length. getSeekPoints rounds the position down to a frame boundary, keeps it inside the
 * data, and adds the next frame as a second point when the target lies between the two.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public class ConstantBitrateSeekMap implements SeekMap {
	public final long dataSize;
	public final long dataEnd;
	public final long durationUs;
	public final long firstBytePosition;
	public final int bitrate;
	public final boolean allowSeekWithoutLength;
	public final int blockSize;

	public ConstantBitrateSeekMap(
			long inputLength,
			long firstFrameBytePosition,
			int bitrate,
			int frameSize,
			boolean allowSeekWithoutLength) {
		this.dataEnd = inputLength;
		this.firstBytePosition = firstFrameBytePosition;
		// A frame size of -1 falls back to one-byte blocks, so a seek may land on any byte.
		this.blockSize = frameSize == -1 ? 1 : frameSize;
		this.bitrate = bitrate;
		this.allowSeekWithoutLength = allowSeekWithoutLength;
		// An unknown length of -1 leaves the data size at -1 and stores a fixed sentinel as the
		// duration.
		if (inputLength == -1L) {
			dataSize = -1L;
			durationUs = -9223372036854775807L;
		} else {
			dataSize = inputLength - firstFrameBytePosition;
			// Duration in microseconds is bytes times 8,000,000 divided by the bitrate; for
			// example, 1,000,000 data bytes at 128,000 bits per second give 62,500,000 us.
			durationUs = Math.max(0L, dataSize) * 8000000L / bitrate;
		}
	}

	@Override
	public final boolean isSeekable() {
		return dataSize != -1L || allowSeekWithoutLength;
	}

	@Override
	public final SeekPoints getSeekPoints(long timeUs) {
		if (dataSize == -1L && !allowSeekWithoutLength) {
			SeekPoint startSeekPoint = new SeekPoint(/* timeUs= */ 0, firstBytePosition);
			return new SeekPoints(startSeekPoint, startSeekPoint);
		}

		// For example, bitrate 128,000 and timeUs 1,000,000 give byte 16,000. With 418-byte frames
		// that is block 38, which starts at offset 15,884.
		long position = (bitrate * timeUs) / 8000000L;
		long blockIndex = position / blockSize;
		long bytePositionOffset = blockIndex * blockSize;

		if (dataSize != -1L) {
			// With a known size, the offset is capped at the start of the last block that fits
			// wholly in the data.
			bytePositionOffset = Math.min(bytePositionOffset, dataSize - blockSize);
		}

		// The max with 0 covers data shorter than one block, where the cap above goes negative.
		long seekPosition = firstBytePosition + Math.max(bytePositionOffset, 0L);
		long seekTimeUs = Math.max(0L, seekPosition - firstBytePosition) * 8000000L / bitrate;
		SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);

		// No second point is given when the length is unknown, when the target time is already
		// reached, or when the next block would start at or past the end of input.
		boolean noFollowingPoint =
				dataSize == -1L || seekTimeUs >= timeUs || seekPosition + blockSize >= dataEnd;

		if (noFollowingPoint) {
			return new SeekPoints(seekPoint, seekPoint);
		} else {
			long secondSeekPosition = seekPosition + blockSize;
			long secondSeekTimeUs =
					Math.max(0L, secondSeekPosition - firstBytePosition) * 8000000L / bitrate;

			SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
			return new SeekPoints(seekPoint, secondSeekPoint);
		}
	}

	@Override
	public final long getDurationUs() {
		return durationUs;
	}
}
