/*
 * Seek map that passes the requested time through a TimeToPosition and then interpolates a byte
 * position between fromPosition and toPosition over the times 0 to toTime. It always reports
 * itself seekable and returns a single point, never a bracketing pair.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class IndexedSeekMap implements SeekMap {
	public final TimeToPosition timeToPosition;
	public final long durationUs;
	public final long fromTime;
	public final long toTime;
	public final long fromPosition;
	public final long toPosition;
	public final long bias;

	public IndexedSeekMap(
			TimeToPosition timeToPosition,
			long durationUs,
			long toTime,
			long fromPosition,
			long toPosition,
			long bias) {
		this.timeToPosition = timeToPosition;
		this.durationUs = durationUs;
		this.fromTime = 0L;
		this.toTime = toTime;
		this.fromPosition = fromPosition;
		this.toPosition = toPosition;
		this.bias = bias;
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
		// The mapped value is fed into the interpolation as a time, not as a byte offset.
		long targetTime = timeToPosition.getPosition(timeUs);
		long position =
				SeekInterpolator.interpolate(
						targetTime,
						fromTime,
						toTime,
						fromPosition,
						toPosition,
						bias);
		// The point keeps the requested time, not a time recomputed from the estimated position.
		SeekPoint seekPoint = new SeekPoint(timeUs, position);
		return new SeekPoints(seekPoint, seekPoint);
	}
}
