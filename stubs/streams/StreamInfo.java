// Stand-in for the info a video output sink receives.
package streams;

public class StreamInfo {
}
