/*
 * Declares a single mapping from one Bitmap to another Bitmap.
 */
package app.loader;

import android.graphics.Bitmap;

public interface BitmapTransformer {
    Bitmap transform(Bitmap bitmap);
}
