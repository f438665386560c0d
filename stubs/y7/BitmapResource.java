// Stand-in for Glide's BitmapResource (y7.BitmapResource): a bitmap that goes back to its pool.
package y7;

import android.graphics.Bitmap;
import r7.Resource;
import s7.BitmapPool;

/**
 * There is no recycle here, unlike Glide's, which puts the bitmap back into its pool.
 */
public final class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
