/*
 * Supplies playback helpers for PlayerImpl: most methods cast this to PlayerImpl and read or
 * change its timeline, items and state, so they work only on that subclass. The target field holds
 * a type chosen by the constructor, and each method assumes its own type. That is a
 * Timeline.Window reused by the window queries, a bounded ArrayDeque for enqueue, an identity set
 * for updateSetMember, or a supplied SessionManager for createSession. The seek helpers work out a
 * window index and position and hand them to seekInternal, which is empty here.
 */
package adapters;

import com.ironsource.adqualitysdk.sdk.amazon.hp_2;

import codec.CharTable;
import loader.ManagedSession;
import loader.ModelLoaderFactory;
import loader.Session;
import loader.SessionManager;
import loader.SessionRequest;
import player.ListTimeline;
import player.PlaybackSnapshot;
import player.Player;
import player.PlayerImpl;
import com.google.android.exoplayer2.Timeline;
import pool.PooledItem;
import com.google.android.exoplayer2.source.ShuffleOrder;
import util.MessageHandler;
import util.PendingMessage;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public abstract class PlayerBase implements Player, ModelLoaderFactory {
    /**
     * Its runtime type depends on the constructor used, and a method that casts it to a different
     * type throws ClassCastException.
     */
    public Object target;

    public PlayerBase(Object obj) {
        this.target = obj;
    }

    /**
     * Hooks that updateSetMember runs when the set goes from empty to one member and from one
     * member to empty; both do nothing here.
     */
    public void onFirstAdded() {}

    public void onLastRemoved() {}

    /**
     * Math.min with Integer.MAX_VALUE always equals size, so every item is removed; an empty list
     * leaves everything unchanged.
     */
    public void replaceMedia() {
        PlayerImpl player = (PlayerImpl) this;
        player.checkThread();
        ArrayList items = player.mediaItems;
        int size = items.size();
        int min = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && min != 0) {
            // Window index and position are read before removal so resolvePosition can map them
            // from the old timeline onto the new one.
            PlaybackSnapshot current = player.currentState;
            int windowIndex = player.getWindowIndex(current);
            long positionMs = player.getStatePositionMs(current);
            int sizeBefore = items.size();
            player.pendingOperations++;
            player.removeItems(min);
            ListTimeline timeline = new ListTimeline(items, player.itemOrder);
            PlaybackSnapshot updated = player.applyTimeline(current, timeline,
                    player.resolvePosition(current.timeline, timeline, windowIndex, positionMs));
            // Forces state 4 only when the state is neither 1 nor 4, every item was removed and
            // the old window index is at or past the new window count. For example, three items,
            // window 1 and state 3 give a count of 0, and 1 >= 0, so the state becomes 4.
            PlaybackSnapshot finalState = (updated.state == 1 || updated.state == 4 || min <= 0 || min != sizeBefore
                    || windowIndex < updated.timeline.getWindowCount()) ? updated : updated.withState(4);
            ShuffleOrder order = player.itemOrder;
            MessageHandler handler = player.internal.handler;
            // The removal is also sent to the internal handler as message 20, with arg1 0, arg2
            // the removed count and the shuffle order as its object.
            PendingMessage pending = MessageHandler.obtainPendingMessage();
            pending.message = handler.looperHandler.obtainMessage(20, 0, min, order);
            pending.send();
            // The fourth argument is true when the media uid of the new state differs from the
            // current one; the position comes from computePositionMs of the new state.
            player.updateState(finalState, 0, 1, !finalState.mediaId.uid.equals(player.currentState.mediaId.uid), 4,
                    player.computePositionMs(finalState), -1, false);
        }
    }

    public int getBufferedPercentage() {
        PlayerImpl player = (PlayerImpl) this;
        long buffered = player.getBufferedPositionMs();
        long duration = player.getDurationMs();
        // -9223372036854775807L is the unset-time sentinel (Long.MIN_VALUE + 1). Either value
        // being unset gives 0, and a zero duration gives 100. Otherwise 4500 ms buffered of 9000
        // ms gives 50, clamped to 0..100.
        return (buffered == -9223372036854775807L || duration == -9223372036854775807L) ? 0
                : duration == 0 ? 100 : Util.constrainValue((int) ((buffered * 100) / duration), 0, 100);
    }

    public abstract boolean matches(hp_2 event);

    /**
     * Returns the current window's durationUs converted to milliseconds, or the unset sentinel for
     * an empty timeline. It fills the Timeline.Window in target, so target must come from kind 3.
     */
    public long getCurrentPositionMs() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return Util.usToMs(timeline.getWindow(player.getCurrentWindowIndex(), (Timeline.Window) this.target, 0L).durationUs);
    }

    /**
     * Ignores the request and wraps target, which must be a SessionManager, in a ManagedSession
     * together with the value 2.
     */
    @Override
    public Session createSession(SessionRequest request) {
        return new ManagedSession((SessionManager) this.target, 2);
    }

    /**
     * Checks the calling thread first, then returns bit i of the player's capability flags.
     */
    public boolean isRendererEnabled(int i) {
        PlayerImpl player = (PlayerImpl) this;
        player.checkThread();
        return player.capabilities.flags.bits.get(i);
    }

    /**
     * kind 3 gives a Timeline.Window for the window queries, and kind 4 an ArrayDeque used by
     * enqueue. Any other value gives a set compared by identity, used by updateSetMember.
     */
    public PlayerBase(int kind) {
        switch (kind) {
            case 3:
                this.target = new Timeline.Window();
                return;
            case 4:
                // Reading the table makes sure its class is loaded.
                char[] chars = CharTable.CHARS;
                this.target = new ArrayDeque(20);
                return;
            default:
                this.target = Collections.newSetFromMap(new IdentityHashMap());
                return;
        }
    }

    /**
     * Each of these three queries overwrites the same Timeline.Window in target before reading one
     * flag, and each returns false for an empty timeline.
     */
    public boolean isCurrentWindowLive() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (Timeline.Window) this.target, 0L).isLive();
    }

    public boolean isCurrentWindowSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (Timeline.Window) this.target, 0L).isSeekable;
    }

    public boolean isCurrentWindowDynamic() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline timeline = player.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (Timeline.Window) this.target, 0L).isDynamic;
    }

    public void enqueue(PooledItem item) {
        ArrayDeque queue = (ArrayDeque) this.target;
        // Once the deque holds 20 items, further items are dropped without notice.
        if (queue.size() < 20) {
            queue.offer(item);
        }
    }

    /**
     * Empty here, so every seek method below has no effect unless a subclass overrides it.
     */
    public void seekInternal(int windowIndex, long positionMs, boolean repeatCurrent) {}

    public void seekToWindow(int i) {
        seekInternal(i, -9223372036854775807L, false);
    }

    /**
     * Does nothing on an empty timeline or when seeks are blocked. Repeat mode 1 is looked up as
     * mode 0 when finding the next window.
     */
    public void seekToNext() {
        PlayerImpl player = (PlayerImpl) this;
        if (player.getTimeline().isEmpty() || player.isSeekBlocked()) {
            return;
        }
        Timeline timeline = player.getTimeline();
        int nextIndex;
        if (timeline.isEmpty()) {
            nextIndex = -1;
        } else {
            int current = player.getCurrentWindowIndex();
            player.checkThread();
            int mode = player.repeatMode;
            if (mode == 1) {
                mode = 0;
            }
            player.checkThread();
            nextIndex = timeline.getNextWindowIndex(current, mode, player.shuffleEnabled);
        }
        // The index is computed again from a fresh timeline. If it equals the current window, the
        // seek sets repeatCurrent; otherwise it moves to that window at the unset position.
        if (nextIndex != -1) {
            Timeline timeline2 = player.getTimeline();
            int index;
            if (timeline2.isEmpty()) {
                index = -1;
            } else {
                int current = player.getCurrentWindowIndex();
                player.checkThread();
                int mode = player.repeatMode;
                if (mode == 1) {
                    mode = 0;
                }
                player.checkThread();
                index = timeline2.getNextWindowIndex(current, mode, player.shuffleEnabled);
            }
            if (index != -1) {
                if (index == player.getCurrentWindowIndex()) {
                    seekInternal(player.getCurrentWindowIndex(), -9223372036854775807L, true);
                } else {
                    seekInternal(index, -9223372036854775807L, false);
                }
            }
        } else if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
            // With no next window, a live seekable window is sought again at the unset position;
            // in every other case nothing happens.
            seekInternal(player.getCurrentWindowIndex(), -9223372036854775807L, false);
        }
    }

    /**
     * Clamps the target to between 0 and the duration when the duration is known: position 5000
     * with offset -8000 gives -3000, so it seeks to 0.
     */
    public void seekBy(int i, long offsetMs) {
        PlayerImpl player = (PlayerImpl) this;
        long position = player.getPlaybackPositionMs() + offsetMs;
        long duration = player.getDurationMs();
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration);
        }
        seekInternal(player.getCurrentWindowIndex(), Math.max(position, 0L), false);
    }

    /**
     * Same early exit and repeat-mode mapping as seekToNext.
     */
    public void seekToPrevious() {
        PlayerImpl player = (PlayerImpl) this;
        if (player.getTimeline().isEmpty() || player.isSeekBlocked()) {
            return;
        }
        Timeline timeline = player.getTimeline();
        int previousIndex;
        if (timeline.isEmpty()) {
            previousIndex = -1;
        } else {
            int current = player.getCurrentWindowIndex();
            player.checkThread();
            int mode = player.repeatMode;
            if (mode == 1) {
                mode = 0;
            }
            player.checkThread();
            previousIndex = timeline.getPreviousWindowIndex(current, mode, player.shuffleEnabled);
        }
        boolean hasPrevious = previousIndex != -1;
        // In a live window that cannot be sought, the only move is to the previous window, so
        // without one nothing happens.
        if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
            if (hasPrevious) {
                Timeline timeline2 = player.getTimeline();
                int index;
                if (timeline2.isEmpty()) {
                    index = -1;
                } else {
                    int current = player.getCurrentWindowIndex();
                    player.checkThread();
                    int mode = player.repeatMode;
                    if (mode == 1) {
                        mode = 0;
                    }
                    player.checkThread();
                    index = timeline2.getPreviousWindowIndex(current, mode, player.shuffleEnabled);
                }
                if (index != -1) {
                    if (index == player.getCurrentWindowIndex()) {
                        seekInternal(player.getCurrentWindowIndex(), -9223372036854775807L, true);
                    } else {
                        seekInternal(index, -9223372036854775807L, false);
                    }
                }
            }
        } else {
            if (hasPrevious) {
                long position = player.getPlaybackPositionMs();
                player.checkThread();
                // Near the start of the window, go to the previous one instead of restarting.
                if (position <= 3000) {
                    Timeline timeline3 = player.getTimeline();
                    int index;
                    if (timeline3.isEmpty()) {
                        index = -1;
                    } else {
                        int current = player.getCurrentWindowIndex();
                        player.checkThread();
                        int mode = player.repeatMode;
                        if (mode == 1) {
                            mode = 0;
                        }
                        player.checkThread();
                        index = timeline3.getPreviousWindowIndex(current, mode, player.shuffleEnabled);
                    }
                    if (index == -1) {
                        return;
                    }
                    if (index == player.getCurrentWindowIndex()) {
                        seekInternal(player.getCurrentWindowIndex(), -9223372036854775807L, true);
                        return;
                    }
                    seekInternal(index, -9223372036854775807L, false);
                    return;
                }
            }
            // Reached when there is no previous window or the position is past 3000 ms: the
            // current window restarts at 0. At 4000 ms it restarts, while at 2500 ms with a
            // previous window it goes back instead.
            seekInternal(player.getCurrentWindowIndex(), 0L, false);
        }
    }

    /**
     * size is read before the change. onFirstAdded fires when the set was empty before add, and
     * onLastRemoved only when remove found obj and it was the only member. Membership is by
     * identity when target comes from the default constructor branch.
     */
    public void updateSetMember(Object obj, boolean add) {
        Set set = (Set) this.target;
        int size = set.size();
        if (add) {
            set.add(obj);
            if (size == 0) {
                onFirstAdded();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onLastRemoved();
        }
    }
}
