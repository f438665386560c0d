// Stand-in for a drawable whose bitmap arrives later: the bitmap, the pending load and the loaded flag.
package dn;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class AsyncImageDrawable extends Drawable {
    public Bitmap bitmap;
    public Object pending;
    public boolean loaded;
}
