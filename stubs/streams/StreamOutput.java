// Stand-in for an output stream a video output sink opens.
package streams;

public interface StreamOutput {
}
