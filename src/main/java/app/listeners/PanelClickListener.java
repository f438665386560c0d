/*
 * Click handler for NSoftsPlayerActivity whose behaviour is picked by actionId. A value of 1
 * toggles the player controls. A value of 0, and every other value, expands the sliding panel, but
 * only when the panel is collapsed.
 */
package app.listeners;

import android.view.View;

import galdavio.shahjaleel.activity.NSoftsPlayerActivity;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class PanelClickListener implements View.OnClickListener {
    public final int actionId;
    public final NSoftsPlayerActivity activity;

    public PanelClickListener(NSoftsPlayerActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionId) {
            case 0 -> {
                // A panel that is expanded, dragging or in any other state is left alone, so
                // repeated clicks do nothing once it is open.
                if (this.activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)
                    this.activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
            case 1 -> activity.playerControls.toggle();
            default -> {
                if (this.activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)
                    this.activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }
    }
}
