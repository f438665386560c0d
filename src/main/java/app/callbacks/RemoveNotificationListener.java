/*
 * Follows one remove_notification request for a row of the notification list. The progress dialog
 * opens in onStart and closes on every result. A result other than 1 shows only the server error.
 * With result 1 and status 1, the row is removed; if it was the last, NotificationActivity gets
 * its no-notification message and refreshes its empty state. The server's message is shown for any
 * result of 1.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.audio.list.SongListAdapter;
import app.interfaces.LoadListener;

import com.galdavio.shahjaleel.R;

import galdavio.shahjaleel.activity.NotificationActivity;

/**
 * Answer to remove_notification: on success the row at position leaves the notification list; when
 * none is left the screen shows its empty state with the no-notification message.
 */
public final class RemoveNotificationListener implements LoadListener {
    public final SongListAdapter adapter;
    public final ProgressDialog progressDialog;
    public final int position;

    public RemoveNotificationListener(SongListAdapter adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onResult(String result, String status, String message) {
        progressDialog.dismiss();
        // Comparing from the constant side treats a null result as a failure rather than throwing.
        if (!"1".equals(result)) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        if ("1".equals(status)) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.items.isEmpty()) {
                // adapter.context must be the NotificationActivity for this cast to succeed.
                NotificationActivity activity = (NotificationActivity) adapter.context;
                activity.emptyMessage = activity.getString(R.string.no_notification);
                activity.updateEmptyState();
            }
        }
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
