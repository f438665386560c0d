/*
 * Carries out the bottom-sheet choices for one song with the same codes and steps as
 * SongMenuActionListener. Code 0 adds the song to a playlist through the helper, and 1 appends it
 * to AppConfig.playQueue with a toast and an EventBus post. Code 2 starts a download only when
 * DownloadService reports 0 to 4 active, and any other code opens a YouTube search. The adapter
 * supplies the list, context and helper, and the dialog is closed after the chosen step.
 */
package app.audio.list;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.greenrobot.eventbus.EventBus;
import config.AppConfig;
import app.models.Playlist;
import app.models.Song;
import galdavio.shahjaleel.activity.DownloadService;

import com.galdavio.shahjaleel.R;

public final class SongMenuListener implements View.OnClickListener {

    public final int action;
    public final SongListAdapter adapter;
    /**
     * Fixed at construction, so the click uses this index even if the list has changed since.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public SongMenuListener(SongListAdapter adapter, int position, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                clickMore();
                break;
            case 1:
                clickAddSong();
                break;
            case 2:
                clickDownload();
                break;
            default:
                clickYoutube();
                break;
        }
    }

    private void clickMore() {
        SongListAdapter adapter = this.adapter;
        int i3 = this.position;
        adapter.helper.addToPlaylist((Song) adapter.items.get(i3), Boolean.TRUE);
        this.dialog.dismiss();
    }

    private void clickAddSong() {
        SongListAdapter adapter = this.adapter;
        int i3 = this.position;
        // Appends to the end of the shared queue without a duplicate check, so the same song can
        // be queued twice.
        AppConfig.playQueue.add((Song) adapter.items.get(i3));
        EventBus.getDefault().post(new Playlist("", "", null));
        Toast.makeText(adapter.context, adapter.context.getString(R.string.add_to_queue), Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }

    private void clickDownload() {
        SongListAdapter adapter = this.adapter;
        int i3 = this.position;
        int i4 = DownloadService.downloadCount;
        // Example: a downloadCount of 2 proceeds, while 5 shows the please-wait toast and nothing
        // is downloaded.
        if (i4 < 0 || i4 >= 5) {
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.please_wait_a_minutes), Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The flag is set and the row rebound only after download returns, so a thrown
                // exception leaves the row as it was.
                adapter.helper.download((Song) adapter.items.get(i3));
                ((Song) adapter.items.get(i3)).downloaded = Boolean.TRUE;
                adapter.notifyItemChanged(i3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.dialog.dismiss();
    }

    private void clickYoutube() {
        SongListAdapter adapter = this.adapter;
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        // setPackage limits the search to the YouTube app, and the title goes in the query extra.
        intent.setPackage("com.google.android.youtube");
        intent.putExtra("query", ((Song) adapter.items.get(this.position)).title);
        // Required when adapter.context is not an Activity, since starting an activity from such a
        // context needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
        this.dialog.dismiss();
    }
}
