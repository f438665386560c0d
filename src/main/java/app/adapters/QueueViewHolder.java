/*
 * Caches the title, artist and remove views of one play-queue row, looked up once when the row is
 * created.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

/**
 * One queue row: title, artist and the remove button.
 */
public final class QueueViewHolder extends RecyclerView.ViewHolder {
    public final TextView title, artist;
    /**
     * remove is typed as a plain View, so any view type under that id can serve as the button.
     */
    public final View remove;

    public QueueViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_queue_title);
        artist = view.findViewById(R.id.tv_queue_artist);
        remove = view.findViewById(R.id.iv_queue_remove);
    }
}
