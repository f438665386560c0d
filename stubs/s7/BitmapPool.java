// Stand-in for Glide's BitmapPool (s7.BitmapPool): takes bitmaps back for reuse.
package s7;

public interface BitmapPool {
    void put(android.graphics.Bitmap bitmap);
}
