/*
 * Forwards a click to owner.listener.onClick with the index fixed at construction. Every mode
 * value leads to that same call.
 */
package app.adapters;

import android.view.View;

public final class AdItemClickListener implements View.OnClickListener {

    public final int mode;
    public final AdHolder owner;
    public final int index;

    public AdItemClickListener(AdHolder owner, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> owner.listener.onClick(index);
            default -> owner.listener.onClick(index);
        }
    }
}
