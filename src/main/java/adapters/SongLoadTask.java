/*
 * Loads the downloaded songs from the fragment's database on a worker thread, then on the main
 * thread fills the fragment's song list, builds an OfflineSongsAdapter over it and sets up the
 * empty view. onPreExecute shows the spinner, doInBackground keeps the rows in a field, and
 * onPostExecute, which AsyncTask runs after the background step, reads that field. A row tap turns
 * the adapter's current rows into an offline play queue and starts PlayerService with the play
 * action.
 */
package adapters;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;

import com.galdavio.shahjaleel.R;

import app.adapters.OfflineSongsAdapter;
import app.interfaces.AudioListCallback;
import app.ui.home.AudioFragment;

import config.AppConfig;

import galdavio.shahjaleel.activity.PlayerService;

/** Reads the downloaded songs (kind 6: AudioFragment) off the main thread and shows them; a tap plays
 * the list from that row. */
public final class SongLoadTask extends AsyncTask<String, String, String> {
    public final AudioFragment fragment;
    public final int kind;
    private Collection downloads;

    public SongLoadTask(AudioFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected void onPreExecute() {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected String doInBackground(String... strings) {
        // Runs off the main thread; the rows are kept in downloads for onPostExecute, and the
        // returned string is not read there.
        downloads = fragment.database.getDownloads();
        return "1";
    }

    @Override
    protected void onPostExecute(String s) {
        fragment.songs.clear();
        fragment.songs.addAll(downloads);
        // The song list is refreshed even when the fragment is detached, but then the view work
        // stops here and the spinner stays visible.
        if (fragment.getActivity() == null) return;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.adapter = new OfflineSongsAdapter(fragment.getActivity(), fragment.songs, new AudioListCallback() {
            public void onClick(int position) {
                AppConfig.isOnlineQueue = Boolean.FALSE;
                AppConfig.playQueue.clear();
                // The queue copies the adapter's items, the rows on screen, so position indexes
                // that list: if a search shows 3 of 10 songs, tapping row 1 queues those 3 and
                // plays the second.
                AppConfig.playQueue.addAll(fragment.adapter.items);
                AppConfig.playPosition = position;
                fragment.requireActivity().startService(new Intent(fragment.getActivity(), PlayerService.class).setAction("action.ACTION_PLAY"));
            }

            public void onListEmpty() {
                fragment.emptyContainer.setVisibility(View.VISIBLE);
            }

            public void onDeleteError(int position, Exception e, int code, int allCode) {
            }
        }, fragment.type);
        fragment.recyclerView.setAdapter(fragment.adapter);
        // Clearing first keeps repeated loads from stacking empty views.
        fragment.emptyContainer.removeAllViews();
        View empty = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.row_empty, fragment.emptyContainer, false);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(fragment.emptyMessage);
        empty.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
        fragment.emptyContainer.addView(empty);
        fragment.emptyContainer.setVisibility(fragment.songs.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.recyclerView.setVisibility(fragment.songs.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
