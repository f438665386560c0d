package app.graphics.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import bitmap.BitmapResource;
import pool.BitmapPool;
import resource.Resource;
import transform.Transformation;

/**
 * Transforms a FrameDrawable by passing its first frame through the wrapped transformation.
 * Digest, equality and hash follow the wrapped transformation alone, so instances over equal
 * transformations count as the same.
 */
public final class GifFrameTransformation implements Transformation {
  public final Transformation wrapped;

  public GifFrameTransformation(Transformation wrapped) {
    androidx.appcompat.app.a_2.f(wrapped, "Argument must not be null");
    this.wrapped = wrapped;
  }

  @Override
  public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    // The resource must hold a FrameDrawable whose state wraps a FrameLoader, or these casts
    // throw.
    FrameDrawable drawable = (FrameDrawable) resource.get();
    // The first frame is sent through the wrapped transformation and the result is set back on
    // the frame loader.

    BitmapPool pool = com.bumptech.glide.b_2.b(context).b;
    Bitmap firstFrame = ((FrameLoader) drawable.state.wrapped).firstFrame;
    BitmapResource firstFrameResource = new BitmapResource(firstFrame, pool);
    Resource transformedResource = wrapped.transform(context, firstFrameResource, outWidth, outHeight);
    // The temporary resource is recycled only when a different one came back. If the wrapped
    // transformation returned its input, that bitmap is the result and must stay live.
    if (!firstFrameResource.equals(transformedResource)) firstFrameResource.recycle();

    Bitmap transformedFirstFrame = (Bitmap) transformedResource.get();
    ((FrameLoader) drawable.state.wrapped).setFrameTransformation(wrapped, transformedFirstFrame);
    // The input resource is returned unchanged. The effect lives in the FrameLoader shared through
    // the drawable's state.
    return resource;
  }

  @Override
  public final void updateDigest(MessageDigest md) {
    wrapped.updateDigest(md);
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
