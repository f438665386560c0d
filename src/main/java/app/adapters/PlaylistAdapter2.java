/*
 * Shows the user's playlists in a RecyclerView, one MyPlaylistViewHolder per entry. The
 * constructor fixes the row height, theme mode and source mode once. Binding sets the name, loads
 * four cover images with Picasso using theme-matched placeholders, applies the stored height and
 * attaches PlaylistMenuClickListener objects. Those listeners read the adapter's listener, context
 * and nightMode fields, so those fields are shared state between the two classes.
 */
package app.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AdSettings;
import app.database.DatabaseHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.interfaces.AudioListCallback;
import app.models.Playlist;
import app.tasks.ViewInflater;
import app.util.FileUtils;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

public final class PlaylistAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList<Playlist> songs;
    public final ArrayList<Playlist> songList;
    public final AudioListCallback listener;
    public final DatabaseHelper database;
    public final Boolean serverMode;
    public final boolean nightMode;
    public AdSettings settings;
    public int itemHeight = 0;

    public PlaylistAdapter2(Context context, ArrayList<Playlist> songList, AudioListCallback listener, Boolean serverMode) {
        // songs and songList start out as the same list object. Only songs is read for the item
        // count and binding, and it is not final, so it can be pointed at another list later.
        this.songs = songList;
        this.songList = songList;
        this.context = context;
        this.serverMode = serverMode;
        this.listener = listener;
        this.database  = new DatabaseHelper(context);
        // The row height is computed once here, not per bind, and every row reuses it as its
        // layout height.
        itemHeight  = FileUtils.getColumnWidth(2, context, 5);
        ThemeEngine themeEngine = new ThemeEngine(context);
        // nightMode is read only once, so a theme change after construction is not reflected until
        // a new adapter is made.
        nightMode = themeEngine.getIsThemeMode();
    }

    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyPlaylistViewHolder(ViewInflater.inflate(parent, R.layout.row_item_my_playlist, parent,false));
    }
    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        MyPlaylistViewHolder viewHolder = (MyPlaylistViewHolder) holder;

        // Each bound Playlist must have at least four images entries, because indices 3 to 0 are
        // read below; fewer entries throw IndexOutOfBoundsException.
        viewHolder.nameView.setText(songs.get(position).name);

        // server playlists load images by URL, local ones by content URI
        if (Boolean.TRUE.equals(serverMode)) {
            // The list order is reversed onto the views: for example, images [a, b, c, d] put d in
            // image 1 and a in image 4.
            RequestCreator request = Picasso.get().load(songs.get(position).images.get(3));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage1,null);

            request = Picasso.get().load(songs.get(position).images.get(2));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage2,null);

            request = Picasso.get().load(songs.get(position).images.get(1));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage3,null);

            request = Picasso.get().load(songs.get(position).images.get(0));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage4,null);
        }else {

            // Each local entry is parsed with Uri.parse before loading, so these strings must be
            // URI text, for example content URIs.
            RequestCreator request = Picasso.get().load(Uri.parse(songs.get(position).images.get(3)));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage1,null);

            request = Picasso.get().load(Uri.parse(songs.get(position).images.get(2)));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage2,null);

            request = Picasso.get().load(Uri.parse(songs.get(position).images.get(1)));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage3,null);

            request = Picasso.get().load(Uri.parse(songs.get(position).images.get(0)));
            request.placeholder(nightMode ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request.into(viewHolder.playlistImage4,null);

        }

        // These LinearLayout params assume that the row layout's parent is a LinearLayout; the
        // width fills the parent and the height is the value computed in the constructor.
        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        viewHolder.layout.setLayoutParams(linear);
        // New listeners are attached on every bind, replacing the previous ones. Mode 0 opens the
        // playlist on a row tap, and mode 1 opens the overflow menu from the more button.
        viewHolder.layout.setOnClickListener(new PlaylistMenuClickListener(this, viewHolder, 0));
        viewHolder.moreButton.setOnClickListener(new PlaylistMenuClickListener(this, viewHolder, 1));
    }
}
