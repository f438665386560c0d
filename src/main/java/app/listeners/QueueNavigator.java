package app.listeners;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.t_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import app.models.Song;
import n9.a0_2;
import n9.i2_2;
import n9.j2;
import n9.u1_2;
import util.StringHelper;

/**
 * Publishes a window of up to 10 queue items around the current timeline index to the media
 * session, and reports which skip actions apply.
 */
public final class QueueNavigator {
    public final t_2 session;
    public final i2_2 window;
    /**
     * Queue id of the item marked current in the last published queue; -1 while the published
     * queue is empty.
     */
    public long activeIndex;

    public long getAvailableActions(u1_2 player) {
        a0_2 exoPlayer = (a0_2) player;
        j2 timeline = exoPlayer.C();
        long actions = 0;
        // With either check true, no actions are reported at all, not even queue skipping.
        if (timeline.q() || exoPlayer.J()) {
            return 0;
        }

        int currentIndex = exoPlayer.y();
        // Fills window for the current index; window.a() and window.k below read from it.
        timeline.o(currentIndex, window);

        boolean hasPrev = false;
        boolean hasNext = false;
        
        boolean isMultiWindow = timeline.p() > 1;
        hasPrev = exoPlayer.g(5) || !window.a() || exoPlayer.g(6);
        hasNext = exoPlayer.g(8) || (window.a() && window.k);

        // Queue skipping is offered only when the timeline has two or more windows.
        if (isMultiWindow) actions |= 4096; // ACTION_SKIP_TO_QUEUE_ITEM
        if (hasPrev) actions |= 16;         // ACTION_SKIP_TO_PREVIOUS
        if (hasNext) actions |= 32;         // ACTION_SKIP_TO_NEXT

        return actions;
    }

    public QueueNavigator(t_2 session) {
        this.session = session;
        this.activeIndex = -1;
        window = new i2_2();
    }

    public void updateQueue(u1_2 player) {
        a0_2 exoPlayer = (a0_2) player;
        j2 timeline = exoPlayer.C();
        if (timeline.q()) {
            session.X(Collections.emptyList());
            activeIndex = -1;
            return;
        }

        ArrayDeque<MediaSessionCompat$QueueItem> items = new ArrayDeque<>();
        // Caps the queue at 10, so a 25-item timeline still yields 10 entries.
        int maxQueueSize = Math.min(10, timeline.p());
        int currentIndex = exoPlayer.y();

        // Item ids equal timeline indices, so describeItem and activeIndex use the same numbering.
        items.add(new MediaSessionCompat$QueueItem(null, describeItem(currentIndex), currentIndex));
        exoPlayer.b0();

        boolean shuffled = exoPlayer.G;
        int leading = currentIndex;
        int trailing = currentIndex;

        // Grow the queue around the current item, alternating next and previous items.
        while (items.size() < maxQueueSize && (leading != -1 || trailing != -1)) {
            // Forward items go on the tail and earlier items on the head, so the list stays in
            // play order. Once one side returns -1, the other side keeps filling the remaining
            // slots.
            if (leading != -1) {
                leading = timeline.e(leading, 0, shuffled);
                if (leading != -1) {
                    items.add(new MediaSessionCompat$QueueItem(null, describeItem(leading), leading));
                }
            }
            // Rechecked so this add cannot push the queue past maxQueueSize.
            if (trailing != -1 && items.size() < maxQueueSize) {
                trailing = timeline.l(trailing, 0, shuffled);
                if (trailing != -1) {
                    items.addFirst(new MediaSessionCompat$QueueItem(null, describeItem(trailing), trailing));
                }
            }
        }

        session.X(new ArrayList<>(items));
        activeIndex = currentIndex;
    }

    /**
     * index must be valid in AppConfig.pendingItems. The timeline and that list are assumed to
     * share indices; otherwise get throws.
     */
    public static MediaDescriptionCompat describeItem(int index) {
        ArrayList items = AppConfig.pendingItems;
        String title = ((Song) items.get(index)).title;
        String description = StringHelper.concat(index, "MediaDescription description for ");
        String subtitle = ((Song) items.get(index)).artist;
        return new MediaDescriptionCompat(null, title, subtitle, description, null, null, null, null);
    }
}
