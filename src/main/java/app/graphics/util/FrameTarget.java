/*
 * Glide target holding one decoded frame bitmap. When the bitmap is ready, it posts itself to the
 * handler as message 1, scheduled for frameTime. Clearing the load drops the bitmap.
 */
package app.graphics.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FrameTarget extends CustomTarget {
  public final int frameIndex;
  public final Handler handler;
  /**
   * This is an absolute SystemClock.uptimeMillis time, as sendMessageAtTime expects, not a delay.
   */
  public final long frameTime;

  public Bitmap bitmap;

  public FrameTarget(Handler handler, int frameIndex, long frameTime) {
    this.handler = handler;
    this.frameIndex = frameIndex;
    this.frameTime = frameTime;
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
    bitmap = null;
  }

  @Override
  public final void onResourceReady(Object resource, Transition transition) {
    bitmap = (Bitmap) resource;
    Message msg =
        handler.obtainMessage(1, FrameTarget.this);
    handler.sendMessageAtTime(msg, frameTime);
  }
}
