/*
 * Implements the item-click callback as a no-op, so callers that require a listener can pass one
 * without any follow-up action running.
 */
package callbacks;

import app.interfaces.ItemClickListener;

/**
 * A listener the app passes where nothing follows: the click after the interstitial step
 * (search list) and the result of an app-open ad show; kind tells its uses apart.
 */
public final class ResultCallback implements ItemClickListener {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, String type) {}
}
