// Stand-in for the image cache's entry (cache.CachedBitmap): the stored bytes, their file uri and the decoded bitmap.
package cache;

public class CachedBitmap {
    public byte[] bytes;
    public android.net.Uri uri;
    public android.graphics.Bitmap bitmap;
}
