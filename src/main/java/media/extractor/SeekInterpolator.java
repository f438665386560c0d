/*
 * Holds a seek target together with the time and byte bounds around it. The static interpolate,
 * which IndexedSeekMap also calls, computes nextPosition, the first byte estimate, at
 * construction.
 */
package media.extractor;

import com.google.android.exoplayer2.util.Util;

public final class SeekInterpolator {
	public final long seekTimeUs;
	public final long targetTime;
	public long fromTime;
	public long toTime;
	public long fromPosition;
	public long toPosition;
	public final long bias;
	public long nextPosition;

	public SeekInterpolator(
			long seekTimeUs,
			long targetTime,
			long toTime,
			long fromPosition,
			long toPosition,
			long bias) {
		this.seekTimeUs = seekTimeUs;
		this.targetTime = targetTime;
		this.fromTime = 0L;
		this.toTime = toTime;
		this.fromPosition = fromPosition;
		this.toPosition = toPosition;
		this.bias = bias;
		nextPosition =
				interpolate(
						targetTime, 0L, toTime, fromPosition, toPosition, bias);
	}

	/** Estimates the byte position for a target time by linear interpolation, clamped to the given range. */
	public static long interpolate(
			long targetTime,
			long fromTime,
			long toTime,
			long fromPosition,
			long toPosition,
			long bias) {
		// A range that is too narrow, with positions or times no more than 1 apart, returns the
		// start position.
		if (fromPosition + 1 >= toPosition || fromTime + 1 >= toTime) {
			return fromPosition;
		}
		long timeOffset = targetTime - fromTime;
		long positionGuess =
				(long) (
						timeOffset
								* ((float) (toPosition - fromPosition) / (toTime - fromTime)));
		long estimatedNextPositionBeforeBiasAdjustment = positionGuess + fromPosition;
		// Subtracts the bias and 5% of the guess. For example, times 0 to 10,000,000 over bytes 0
		// to 1,000,000 with target 5,000,000 and bias 0 give a guess of 500,000, and the result is
		// 475,000.
		long actualNextPosition = estimatedNextPositionBeforeBiasAdjustment - bias - (positionGuess / 20);
		// The result stays within fromPosition to toPosition - 1.
		return Util.constrainValue(actualNextPosition, fromPosition, toPosition - 1);
	}
}
