package app.graphics.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

/**
 * Transforms a GifDrawable by passing its first frame through the wrapped transformation.
 * Digest, equality and hash follow the wrapped transformation alone, so instances over equal
 * transformations count as the same.
 */
public final class GifFrameTransformation implements Transformation {
  public final Transformation wrapped;

  public GifFrameTransformation(Transformation wrapped) {
    Preconditions.checkNotNull(wrapped, "Argument must not be null");
    this.wrapped = wrapped;
  }

  @Override
  public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    // The resource must hold a GifDrawable, or this cast throws.
    GifDrawable drawable = (GifDrawable) resource.get();
    // The first frame is sent through the wrapped transformation and the result is set back on
    // the frame loader.

    BitmapPool pool = Glide.get(context).getBitmapPool();
    Bitmap firstFrame = drawable.getFirstFrame();
    BitmapResource firstFrameResource = new BitmapResource(firstFrame, pool);
    Resource transformedResource = wrapped.transform(context, firstFrameResource, outWidth, outHeight);
    // The temporary resource is recycled only when a different one came back. If the wrapped
    // transformation returned its input, that bitmap is the result and must stay live.
    if (!firstFrameResource.equals(transformedResource)) firstFrameResource.recycle();

    Bitmap transformedFirstFrame = (Bitmap) transformedResource.get();
    drawable.setFrameTransformation(wrapped, transformedFirstFrame);
    // The input resource is returned unchanged. The effect lives in the GifFrameLoader shared through
    // the drawable's state.
    return resource;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest md) {
    wrapped.updateDiskCacheKey(md);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof GifFrameTransformation) {
      GifFrameTransformation other = (GifFrameTransformation) o;
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return wrapped.hashCode();
  }
}
