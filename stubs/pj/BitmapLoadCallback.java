// Stands in for the bundled image loader's bitmap target: a Picasso Target reduced to the two
// callbacks the app's targets implement.
package pj;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface BitmapLoadCallback extends Target {
    void onBitmapLoaded(Bitmap image);

    void onLoadFailed();

    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) { onBitmapLoaded(bitmap); }

    /**
     * Drops the exception and error drawable Picasso passes.
     */
    default void onBitmapFailed(Exception e, Drawable errorDrawable) { onLoadFailed(); }

    default void onPrepareLoad(Drawable placeHolderDrawable) { }
}
