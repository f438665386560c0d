/*
 * Shows a horizontal row of cover-and-name cells for any of three model types. The list is held by
 * reference, and onBindViewHolder picks the name and image according to each item's runtime class.
 * That lets one adapter class serve the artist, category and playlist sections. Covers load
 * through Picasso at 300 by 300 pixels, with a placeholder shown while they load.
 */
package app.audio.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.adapters.GridItemHolder;
import app.models.Artist;
import app.models.Category;
import app.models.PlaylistItem;
import app.tasks.ViewInflater;

/** Cover and name rows of the home screen's artist, category and playlist sections. */
public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items;

    public SectionAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.row_home_grid, parent, false);
        GridItemHolder holder = new GridItemHolder(view);
        holder.cover = view.findViewById(R.id.iv_home_grid);
        holder.title = view.findViewById(R.id.tv_home_grid);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GridItemHolder holder = (GridItemHolder) viewHolder;
        Object item = items.get(position);
        String name, image;
        if (item instanceof Artist) {
            name = ((Artist) item).name;
            image = ((Artist) item).image;
        } else if (item instanceof Category) {
            name = ((Category) item).name;
            image = ((Category) item).image;
        } else {
            name = ((PlaylistItem) item).name;
            image = ((PlaylistItem) item).image;
        }
        holder.title.setText(name);
        // Decoding is capped at 300 by 300 pixels whatever the source size; the placeholder shows
        // until the image arrives.
        Picasso.get().load(image).resize(300, 300).placeholder(R.drawable.material_design_default).into(holder.cover);
    }
}
