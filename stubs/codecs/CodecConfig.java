// Stand-in for ExoPlayer's MediaCodecAdapter.Configuration: codec info, format, surface and crypto.
package codecs;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public class CodecConfig {
    public MediaCodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;
}
