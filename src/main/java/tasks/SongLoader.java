/*
 * AsyncTask that refills the downloads screen. onPreExecute empties the activity's audioList and
 * shows only the spinner. doInBackground appends the downloads to that same list on a worker
 * thread. onPostExecute builds a fresh OfflineSongsAdapter over the list and shows either the list
 * or an inflated empty-message row. Because the adapter wraps the activity's own list,
 * PagerCallback filters exactly the data loaded here.
 */
package tasks;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.adapters.OfflineSongsAdapter;
import app.tasks.MultiTaskHost;
import com.galdavio.shahjaleel.R;
import galdavio.shahjaleel.activity.DownloadActivity;

/** Kind 1: reads the downloaded songs into the downloads screen's list, then shows it or the empty message. */
public final class SongLoader extends AsyncTask<String, String, String> {
    public final DownloadActivity activity;
    public final int kind;

    public SongLoader(DownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected void onPreExecute() {
        // Clearing first keeps a second run from appending the downloads twice.
        activity.audioList.clear();
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.audioRecyclerView.setVisibility(View.GONE);
        activity.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected String doInBackground(String... strings) {
        activity.audioList.addAll(activity.audioLoader.getDownloads());
        return "1";
    }

    @Override
    protected void onPostExecute(String s) {
        activity.progressBar.setVisibility(View.GONE);
        // A new adapter on every run, with MultiTaskHost kind 4 and the "downloads" tag;
        // PagerCallback starts filtering only once this field is set.
        activity.audioAdapter = new OfflineSongsAdapter(activity, activity.audioList, new MultiTaskHost(activity, 4), "downloads");
        activity.audioRecyclerView.setAdapter(activity.audioAdapter);
        boolean empty = activity.audioList.isEmpty();
        activity.audioRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Cleared on every run, so repeated loads never stack empty rows; a row is added back only
        // when the list is empty.
        activity.emptyLayout.removeAllViews();
        if (empty) {
            // Inflating with a null parent drops the layout_ attributes of the row's root.
            View view = LayoutInflater.from(activity).inflate(R.layout.row_empty, null);
            ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(activity.emptyMessage);
            view.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            activity.emptyLayout.addView(view);
        }
    }
}
