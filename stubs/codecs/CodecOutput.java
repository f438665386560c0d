// Stand-in for ExoPlayer's synchronous codec adapter: the codec (b) and, below API 21, its input (c) and output (d) buffers.
package codecs;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public class CodecOutput {
    public MediaCodec b;
    public ByteBuffer[] c, d;
}
