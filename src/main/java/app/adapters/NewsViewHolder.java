// Row holder of NewsAdapter (missing from the first commit).
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

/**
 * Keeps the title, description, image and tap area of one news row, found once when the holder is
 * made so binding avoids lookups.
 */
public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final View clickView;

    public NewsViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.tv_news_title);
        descriptionView = view.findViewById(R.id.tv_news_desc);
        imageView = view.findViewById(R.id.iv_news);
        // clickView is the rl_news layout found inside the row, which may be a different view from
        // itemView.
        clickView = view.findViewById(R.id.rl_news);
    }
}
