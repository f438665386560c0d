/*
 * Holds the title, note, date and close views of a notification row. They are looked up once when
 * the holder is created, so binding code can set them without repeating findViewById.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView noteView;
    public final TextView dateView;
    public final RelativeLayout closeView;

    public NotificationViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_not_title);
        noteView = itemView.findViewById(R.id.tv_not_note);
        dateView = itemView.findViewById(R.id.tv_not_date);
        closeView = itemView.findViewById(R.id.rl_not_close);
    }
}
