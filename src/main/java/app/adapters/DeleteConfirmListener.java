/*
 * Runs when the user confirms deleting one song row of OfflineSongsAdapter. In the downloads list
 * it deletes the song's database row, its audio file and its thumbnail file, then drops the row
 * from the adapter. In other lists it deletes the song's content URI through the ContentResolver,
 * and drops the row only when exactly one row was deleted. An exception on that path goes to the
 * adapter's listener instead of a toast.
 */
package app.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.galdavio.shahjaleel.R;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final OfflineSongsAdapter adapter;
    public final int position;

    public DeleteConfirmListener(OfflineSongsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Context context = adapter.context;
        // The position is stored on the adapter first, because the error path below passes
        // adapter.position to onDeleteError.
        adapter.position = position;

        if (adapter.searchQuery.equals("downloads")) {
            File audio = new File(adapter.items.get(position).url);
            File thumb = new File(Uri.parse(adapter.items.get(position).image).getPath());
            // A missing audio file leaves the row and database in place, and the toast reports the
            // failure.
            if (audio.exists()) {
                String songId = adapter.items.get(position).id;
                try {
                    // A database failure is only printed, so the files and the list row are still
                    // removed.
                    adapter.historyDb.database.delete("download", "sid=?", new String[]{songId});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                audio.delete();
                thumb.delete();

                // The item leaves items before notifyItemRemoved, so the adapter's count already
                // matches when RecyclerView animates the removal.
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);

                Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                Uri contentUri = Uri.parse(adapter.items.get(position).url);
                // delete returns the number of rows removed. Any count other than 1, including 0,
                // keeps the row and shows the error toast.
                if (context.getContentResolver().delete(contentUri, null, null) == 1) {
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);

                    Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.error_file_delete), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Exceptions from parsing or deleting give the listener the position and both
                // request codes to handle them.
                adapter.listener.onDeleteError(adapter.position, e, adapter.deleteRequestCode, adapter.deleteAllRequestCode);
            }
        }
    }
}
