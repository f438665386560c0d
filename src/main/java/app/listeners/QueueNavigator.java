/*
 * Connects ExoPlayer's timeline to a media session queue. updateQueue runs on timeline and
 * current-item changes, publishes up to ten items around the current window and records the active
 * id. getAvailableActions reports which skip actions the session may offer. Queue item ids are
 * window indices, titles come from AppConfig.playQueue at the same index, and skip commands are
 * passed straight to the player as seeks.
 */
package app.listeners;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import app.models.Song;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import android.os.Bundle;
import android.os.ResultReceiver;

public final class QueueNavigator implements MediaSessionConnector.QueueNavigator {
    public final MediaSessionCompat session;
    /**
     * A single Timeline.Window that is refilled on each action query instead of allocating a new
     * one.
     */
    public final Timeline.Window window;
    /**
     * Id of the current queue item. It is -1 before the first update and after an empty timeline.
     */
    public long activeIndex;

    public long getAvailableActions(Player player) {
        ExoPlayer exoPlayer = (ExoPlayer) player;
        Timeline timeline = exoPlayer.getCurrentTimeline();
        long actions = 0;
        // An empty timeline or a playing ad offers no actions at all.
        if (timeline.isEmpty() || exoPlayer.isPlayingAd()) {
            return 0;
        }

        int currentIndex = exoPlayer.getCurrentMediaItemIndex();
        // Fills window for the current index; window.isLive() and window.k below read from it.
        timeline.getWindow(currentIndex, window);

        boolean hasPrev = false;
        boolean hasNext = false;
        
        boolean isMultiWindow = timeline.getWindowCount() > 1;
        // Any non-live window reports previous as available, whatever the commands say.
        hasPrev = exoPlayer.isCommandAvailable(5) || !window.isLive() || exoPlayer.isCommandAvailable(6);
        hasNext = exoPlayer.isCommandAvailable(8) || (window.isLive() && window.isDynamic);

        if (isMultiWindow) actions |= 4096; // ACTION_SKIP_TO_QUEUE_ITEM
        if (hasPrev) actions |= 16;         // ACTION_SKIP_TO_PREVIOUS
        if (hasNext) actions |= 32;         // ACTION_SKIP_TO_NEXT

        return actions;
    }

    public QueueNavigator(MediaSessionCompat session) {
        this.session = session;
        this.activeIndex = -1;
        window = new Timeline.Window();
    }

    public void updateQueue(Player player) {
        ExoPlayer exoPlayer = (ExoPlayer) player;
        Timeline timeline = exoPlayer.getCurrentTimeline();
        if (timeline.isEmpty()) {
            session.setQueue(Collections.emptyList());
            activeIndex = -1;
            return;
        }

        ArrayDeque<MediaSessionCompat.QueueItem> items = new ArrayDeque<>();
        // Caps the published queue at ten items, or fewer when the timeline is shorter.
        int maxQueueSize = Math.min(10, timeline.getWindowCount());
        int currentIndex = exoPlayer.getCurrentMediaItemIndex();

        items.add(new MediaSessionCompat.QueueItem(describeItem(currentIndex), currentIndex));

        boolean shuffled = exoPlayer.getShuffleModeEnabled();
        int leading = currentIndex;
        int trailing = currentIndex;

        // Grow the queue around the current item, alternating next and previous items.
        while (items.size() < maxQueueSize && (leading != -1 || trailing != -1)) {
            if (leading != -1) {
                leading = timeline.getNextWindowIndex(leading, 0, shuffled);
                if (leading != -1) {
                    items.add(new MediaSessionCompat.QueueItem(describeItem(leading), leading));
                }
            }
            if (trailing != -1 && items.size() < maxQueueSize) {
                trailing = timeline.getPreviousWindowIndex(trailing, 0, shuffled);
                if (trailing != -1) {
                    items.addFirst(new MediaSessionCompat.QueueItem(describeItem(trailing), trailing));
                }
            }
        }

        session.setQueue(new ArrayList<>(items));
        // Set only after the queue is published, so getActiveQueueItemId matches the new list.
        activeIndex = currentIndex;
    }

    /**
     * index must be valid in AppConfig.playQueue. The timeline and that list are assumed to
     * share indices; otherwise get throws.
     */
    public static MediaDescriptionCompat describeItem(int index) {
        ArrayList items = AppConfig.playQueue;
        String title = ((Song) items.get(index)).title;
        // The description is fixed text ending in the index, so index 3 gives "MediaDescription
        // description for 3".
        String description = "MediaDescription description for " + index;
        String subtitle = ((Song) items.get(index)).artist;
        return new MediaDescriptionCompat.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).build();
    }

    @Override public long getSupportedQueueNavigatorActions(Player player) { return getAvailableActions(player); }
    @Override public void onTimelineChanged(Player player) { updateQueue(player); }
    @Override public void onCurrentMediaItemIndexChanged(Player player) { updateQueue(player); }
    @Override public long getActiveQueueItemId(Player player) { return activeIndex; }
    @Override public void onSkipToPrevious(Player player) { player.seekToPrevious(); }
    /**
     * The id is a window index, so the cast seeks straight to that item.
     */
    @Override public void onSkipToQueueItem(Player player, long id) { player.seekToDefaultPosition((int) id); }
    @Override public void onSkipToNext(Player player) { player.seekToNext(); }
    /**
     * Returning false reports every custom command as unhandled.
     */
    @Override public boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) { return false; }
}
