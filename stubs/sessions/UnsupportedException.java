// Stand-in for ExoPlayer's UnsupportedDrmException.
package sessions;

public class UnsupportedException extends Exception {
}
