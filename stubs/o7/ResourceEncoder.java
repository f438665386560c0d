// Stand-in for Glide's ResourceEncoder (o7.ResourceEncoder): writes a resource to a file.
package o7;

import java.io.File;

public interface ResourceEncoder {
    int getEncodeStrategy(Options options);
    boolean encode(Object data, File file, Options options);
}
