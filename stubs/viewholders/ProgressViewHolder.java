// Stand-in for ExoPlayer's decoder input buffer: its flags.
package viewholders;

public class ProgressViewHolder {
    public int flags;
}
