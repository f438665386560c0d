/*
 * Checks the queue screen against a three-song AppConfig queue. The screen lists the songs in
 * queue order, and a row click moves playPosition to that row and asks PlayerService to play.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.models.Song;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The queue screen lists AppConfig.playQueue; a row click jumps the player to that song. */
@RunWith(RobolectricTestRunner.class)
public class QueueActivityTest {
    @Test
    public void aRowClickPlaysThatSong() {
        // The queue is static and shared with other tests, so it is rebuilt from empty.
        AppConfig.playQueue.clear();
        for (String t : new String[]{"One", "Two", "Three"})
            AppConfig.playQueue.add(new Song(t, "Artist " + t, "http://127.0.0.1/a", "", "", "", t, "", "", "0", "0", "0", false));
        AppConfig.playPosition = 0;
        QueueActivity queue = Robolectric.buildActivity(QueueActivity.class).setup().get();
        // Idling lets the list lay out its rows, so row 2's holder exists.
        ShadowLooper.idleMainLooper();
        RecyclerView list = queue.findViewById(R.id.rv_queue);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals("Three", ((TextView) row.itemView.findViewById(R.id.tv_queue_title)).getText().toString());
        row.itemView.performClick();
        assertEquals(2, AppConfig.playPosition);
        // Only the play intent is checked. No service is started.
        assertEquals("action.ACTION_PLAY", shadowOf(queue).getNextStartedService().getAction());
    }
}
