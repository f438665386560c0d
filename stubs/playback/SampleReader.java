// Stand-in for ExoPlayer's sample stream (ready, read, skip, error check).
package playback;

public interface SampleReader {
    boolean isReady();

    int readData(formats.FormatInfo formatInfo, viewholders.ProgressViewHolder holder, int flags);

    int skip(long positionUs);

    void checkError();
}
