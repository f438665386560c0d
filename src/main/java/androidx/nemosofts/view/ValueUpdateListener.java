/*
 * On each animator frame, sets the player activity's volume bar to the animated value, reached
 * through a PlayerPanelSlideListener target; kind is not checked.
 */
package androidx.nemosofts.view;

import android.animation.ValueAnimator;

import app.listeners.PlayerPanelSlideListener;

/**
 * Animator updates of the player panel. Kind 5 moves the volume bar to the animated value.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ValueUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The animator must produce Integer values, as ValueAnimator.ofInt does, or the cast fails.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((PlayerPanelSlideListener) target).activity.volumeSeekBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
