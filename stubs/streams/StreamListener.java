// Stand-in for a video output sink: stream info, an output stream of a size, and end of streams.
package streams;

public interface StreamListener {
    void setStreamInfo(StreamInfo info);

    StreamOutput openStream(int width, int height);

    void endStreams();
}
