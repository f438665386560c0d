/*
 * Returns drawables according to the kind fixed at construction. For kind 1, each
 * DrawableWrapper's delegate gets the wrapper's callback, so invalidations from the delegate reach
 * the wrapper. Theme and configuration queries follow the wrapped state only for kind 1.
 */
package app.graphics.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import compat.DrawableWrapper;
import drawables.SelfDrawable;

/**
 * A constant state of one of three kinds: kind 0 creates a {@link FrameDrawable} from this state,
 * kind 1 wraps another constant state and delegates to it, kind 2 hands out the wrapped drawable.
 */
public final class WrappedDrawableState extends Drawable.ConstantState {
  public final int kind;
  public final Object wrapped;

  public WrappedDrawableState(Object wrapped, int kind) {
    super();
    this.kind = kind;
    this.wrapped = wrapped;
  }

  /**
   * This constructor always gives kind 2, so newDrawable() returns this same drawable object on
   * every call.
   */
  public WrappedDrawableState(SelfDrawable drawable) {
    super();
    this.kind = 2;
    this.wrapped = drawable;
  }

  @Override
  public final Drawable newDrawable() {
    switch (kind) {
      case 0:
        return new FrameDrawable(this);
      case 1:
        DrawableWrapper wrapper = new DrawableWrapper(null);
        wrapper.delegate = ((Drawable.ConstantState) wrapped).newDrawable();
        wrapper.delegate.setCallback(wrapper.callback);
        return wrapper;
      default:
        return (SelfDrawable) wrapped;
    }
  }

  @Override
  public Drawable newDrawable(Resources res) {
    DrawableWrapper wrapper;
    switch (kind) {
      case 0:
        return new FrameDrawable(this);
      case 1:
        wrapper = new DrawableWrapper(null);
        wrapper.delegate = ((Drawable.ConstantState) wrapped).newDrawable(res);
        wrapper.delegate.setCallback(wrapper.callback);
        return wrapper;
      default:
        // For kind 2 the resources are ignored, because the base ConstantState implementation
        // falls back to newDrawable() and returns the wrapped drawable.
        return super.newDrawable(res);
    }
  }

  @Override
  public Drawable newDrawable(Resources res, Resources.Theme theme) {
    switch (kind) {
      case 1:
        DrawableWrapper wrapper = new DrawableWrapper(null);
        wrapper.delegate = ((Drawable.ConstantState) wrapped).newDrawable(res, theme);
        wrapper.delegate.setCallback(wrapper.callback);
        return wrapper;
      default:
        // Kinds 0 and 2 land here. The base implementation drops the theme and calls
        // newDrawable(res), which gives a FrameDrawable for kind 0 and the wrapped drawable for
        // kind 2.
        return super.newDrawable(res, theme);
    }
  }

  @Override
  public boolean canApplyTheme() {
    switch (kind) {
      case 1:
        return ((Drawable.ConstantState) wrapped).canApplyTheme();
      default:
        return super.canApplyTheme();
    }
  }

  @Override
  public final int getChangingConfigurations() {
    switch (kind) {
      case 0:
        // Kinds 0 and 2 report no changing configurations; only kind 1 asks the wrapped state.
        return 0;
      case 1:
        return ((Drawable.ConstantState) wrapped).getChangingConfigurations();
      default:
        return 0;
    }
  }
}
