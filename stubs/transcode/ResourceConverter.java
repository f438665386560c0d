// Stand-in for an image loader's bitmap-to-bytes transcoder (player.ValueHolder implements it).
package transcode;

import options.CompressionOptions;
import resource.ResourceHandle;

public interface ResourceConverter {
    boolean isReady();

    ResourceHandle compressBitmap(ResourceHandle resource, CompressionOptions options);
}
