// Stand-in for ExoPlayer's package-private MediaCodecUtil.MediaCodecListCompat.
package codec;

import android.media.MediaCodecInfo;

/**
 * Lacks secureDecodersExplicit, which MediaCodecListCompat also declares.
 */
public interface CodecInfoProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isCodecFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isCodecFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
