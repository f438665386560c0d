/*
 * Adapter for grids of artists, categories or playlists whose rows show a name and an image. Every
 * list gets one extra footer row with a spinner, and null entries become native-ad rows; only real
 * items are bound. The footer's spinner is kept in ProgressViewHolder's static field, which
 * hideProgressBar uses to hide it.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.models.Artist;
import app.models.Category;
import app.models.PlaylistItem;
import app.tasks.ViewInflater;
import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

/**
 * Grid of artists, categories or server playlists (name and image), with a loading footer (-1)
 * and null items as native-ad slots (-2), like HomeAlbumAdapter.
 */
public class NamedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final ArrayList nativeAds = new ArrayList();
    public Boolean adsLoaded = false;

    public NamedItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /**
     * progressBar1 is static and holds the footer made last by any adapter; if none exists yet the
     * null access is caught and printed.
     */
    public void hideProgressBar() {
        try {
            ProgressViewHolder.progressBar1.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items, position 4 is the footer (-1), a null at position 2 is an ad slot (-2),
        // and other rows are items (0).
        return position == items.size() ? -1 : items.get(position) == null ? -2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View v = ViewInflater.inflate(parent, R.layout.layout_progressbar, parent, false);
            ProgressViewHolder.progressBar1 = v.findViewById(com.zenvovel.ads.R.id.progressBar);
            // the category screens hide their footer through progressBar3
            if (this instanceof CategoryAdapter) ProgressViewHolder.progressBar3 = ProgressViewHolder.progressBar1;
            return new ProgressViewHolder(v);
        } else if (viewType == -2) {
            View v = ViewInflater.inflate(parent, R.layout.layout_ads, parent, false);
            NativeAdViewHolder holder = new NativeAdViewHolder(v);
            holder.adContainer = v.findViewById(R.id.rl_native_ad);
            return holder;
        }
        View v = ViewInflater.inflate(parent, R.layout.layout_albums_normal, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);
        holder.title = v.findViewById(R.id.tv_album_name);
        holder.subtitle = v.findViewById(R.id.tv_home_album_sub);
        holder.thumbnail = v.findViewById(R.id.iv_albums);
        return holder;
    }

    /**
     * getItemCount counts the footer, so 9 items give 10 and the spinner is hidden, while 10 items
     * give 11 and it stays.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // As HomeAlbumAdapter: with 10 or fewer rows no more pages are assumed, so the footer's spinner is hidden.
        if (viewHolder instanceof ProgressViewHolder && getItemCount() <= 10) ProgressViewHolder.progressBar1.setVisibility(View.GONE);
        // Footer and ad rows carry no item data to bind.
        if (!(viewHolder instanceof ItemViewHolder)) return;
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Object item = items.get(position);
        // An item that is not an Artist or Category is taken to be a PlaylistItem, and any other
        // type fails the cast.
        String name = item instanceof Artist ? ((Artist) item).name : item instanceof Category ? ((Category) item).name : ((PlaylistItem) item).name;
        String image = item instanceof Artist ? ((Artist) item).image : item instanceof Category ? ((Category) item).image : ((PlaylistItem) item).image;
        holder.title.setText(name);
        holder.subtitle.setVisibility(View.GONE);
        // image must not be null; an empty one loads null, which Picasso shows as the placeholder.
        com.squareup.picasso.Picasso.get().load(image.isEmpty() ? null : image).placeholder(R.drawable.placeholder_song_light).into(holder.thumbnail);
    }
}
