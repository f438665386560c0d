/*
 * A negative-button handler that only reads a constant chosen by type. Closing the dialog is left
 * to AlertDialog's own button handling, so the same listener can serve several screens.
 */
package app.listeners;

import android.content.DialogInterface;

import galdavio.shahjaleel.activity.OfflinePlaylistBySongActivity;
import galdavio.shahjaleel.activity.SuggestionActivity;

public final class DismissListener implements DialogInterface.OnClickListener {

    public final int type;

    public DismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types other than 0 and 1 fall through the switch and do nothing.
        switch (type) {
            case 0: {
                int i = OfflinePlaylistBySongActivity.NO_VALUE;
                break;
            }
            case 1: {
                int i = SuggestionActivity.NO_VALUE;
                break;
            }
        }
    }
}
