/*
 * Routes a click on the comment screen to one of three outcomes chosen by the action code fixed at
 * construction: closing the activity, passing the current song's id, title and url to a w_2 built
 * with a Dispatcher, or reloading comments. The song comes from the shared AppConfig.playQueue at
 * the activity's currentItem, so that index must match the queue when the click arrives.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.w_2;

import app.models.Song;
import app.dispatch2.Dispatcher;
import galdavio.shahjaleel.activity.CommentActivity;
import config.AppConfig;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;

public final class CommentClickListener implements View.OnClickListener {

    public final CommentActivity activity;
    /**
     * 0 and 1 are the only special codes; every other value reloads comments.
     */
    public final int action;

    public CommentClickListener(CommentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> activity.finish();
            case 1 -> {
                ArrayList<Song> ARRAY_LIST = AppConfig.playQueue;
                // An empty queue shows a toast instead of indexing into an empty list; a non-empty
                // queue still needs currentItem within its bounds.
                if (!ARRAY_LIST.isEmpty()) {
                    new w_2(
                            activity,
                            new Dispatcher(activity, 6)
                    ).w(
                            ARRAY_LIST.get(activity.currentItem).id,
                            ARRAY_LIST.get(activity.currentItem).title,
                            ARRAY_LIST.get(activity.currentItem).url
                    );
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_songs_selected), Toast.LENGTH_SHORT).show();
                }
            }
            default -> activity.loadComments();
        }
    }
}
