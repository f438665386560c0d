/*
 * Holds one song-selection row. It looks up the clickable layout, name, category label, checkbox
 * and artwork once, so a binding adapter can set text, image and checked state without searching
 * the view tree again.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

public final class SongSelectViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView, categoryView;
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final RelativeLayout selectLayout;

    public SongSelectViewHolder(View view) {
        super(view);

        selectLayout    = view.findViewById(R.id.ll_select);
        nameView        = view.findViewById(R.id.tv_songlist_name);
        categoryView    = view.findViewById(R.id.tv_songlist_cat);
        checkBox        = view.findViewById(R.id.cb_select);
        // The checkbox holds the row's selected state, and the enclosing layout is a separate view
        // that can take the click.
        imageView       = view.findViewById(R.id.iv_songlist);

    }
}
