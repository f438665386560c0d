/*
 * Keeps the player's volume seek bar from writing to the audio stream while the panel's volume
 * animation runs. Start clears volumeChangeAllowed, and both end and cancel restore it, so an
 * interrupted animation does not leave volume changes blocked.
 */
package app.listeners;

import android.animation.Animator;

public final class PanelAnimatorListener implements Animator.AnimatorListener {

    public final PlayerPanelSlideListener panelListener;

    public PanelAnimatorListener(PlayerPanelSlideListener panelListener) {
        this.panelListener = panelListener;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        panelListener.activity.volumeChangeAllowed = Boolean.TRUE;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        panelListener.activity.volumeChangeAllowed = Boolean.TRUE;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        panelListener.activity.volumeChangeAllowed = Boolean.FALSE;
    }

}
