// Stand-in for ExoPlayer's MediaCodecAdapter.Factory: opens a codec for a configuration.
package codecs;

import java.io.IOException;

public interface CodecCallback {
    CodecOutput open(CodecConfig config) throws IOException;
}
