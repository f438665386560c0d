/*
 * Reads the device's albums or artists from MediaStore in doInBackground and hands them to the
 * fragment's grid in onPostExecute. kind selects both the query and the fragment class the result
 * is cast to. items is filled on the worker thread and read afterwards on the main thread, where
 * the fragment's adapter, visibility and loaded flag are set.
 */
package app.common;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapters.HomeAlbumAdapter;
import app.adapters.NativeAdManager;
import app.models.Album;
import app.models.Artist;
import app.ui2.AlbumListFragment;
import app.ui2.ArtistListFragment;

import java.util.ArrayList;

/** Reads the device's albums (kind 7: AlbumListFragment) or artists (kind 8: ArtistListFragment) from
 * MediaStore off the main thread and shows them in the fragment's grid. */
public final class LoadFragmentDataTask extends AsyncTask<String, String, String> {
    public final Fragment fragment;
    public final int kind;
    /**
     * Shared by both phases. It stays empty when the query returns no cursor or throws.
     */
    public final ArrayList items = new ArrayList();

    public LoadFragmentDataTask(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected String doInBackground(String... strings) {
        boolean albums = kind == 7;
        // Column order matters: the reads below take the id at 0, the name at 1 and, for albums,
        // the song count at 2. columns[1] is also the sort key, so results come back in ascending
        // name order.
        String[] columns = albums ? new String[]{MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.NUMBER_OF_SONGS}
                : new String[]{MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST};
        try (Cursor c = fragment.requireContext().getContentResolver().query(albums ? MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI
                : MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, columns, null, null, columns[1] + " ASC")) {
            // query may return null, in which case the loop is skipped and nothing is added.
            while (c != null && c.moveToNext()) {
                items.add(albums ? new Album(c.getString(0), c.getString(1), "content://media/external/audio/albumart/" + c.getString(0), c.getString(2))
                        : new Artist(c.getString(0), c.getString(1), ""));
            }
        } catch (Exception e) {
            // Any failure, a missing storage permission included, is only logged; the task still
            // finishes and shows whatever rows were read.
            e.printStackTrace();
        }
        return "1";
    }

    @Override
    protected void onPostExecute(String s) {
        // A fragment detached while the query ran has no activity, so its views are left
        // untouched.
        if (fragment.getActivity() == null) return;
        if (kind == 7) {
            AlbumListFragment f = (AlbumListFragment) fragment;
            f.adapter = new HomeAlbumAdapter(f.getActivity(), items, true);
            f.recyclerView.setAdapter(f.adapter);
            show(f.progressBar, f.emptyView, f.recyclerView);
            f.loaded = true;
        } else {
            ArtistListFragment f = (ArtistListFragment) fragment;
            f.adapter = new NativeAdManager(f.getActivity(), items);
            f.recyclerView.setAdapter(f.adapter);
            show(f.progressBar, f.emptyView, f.recyclerView);
            f.loaded = true;
        }
    }

    void show(View progress, View empty, View list) {
        progress.setVisibility(View.GONE);
        // An empty result shows the empty view in place of the list.
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
