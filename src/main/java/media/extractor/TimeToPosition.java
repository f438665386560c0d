package media.extractor;

/**
 * Maps a time in microseconds to a value that IndexedSeekMap interpolates as a time.
 */
public interface TimeToPosition {
	long getPosition(long timeUs);
}
