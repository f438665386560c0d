// Stand-in for ExoPlayer's format holder passed to a sample read.
package formats;

public class FormatInfo {
}
