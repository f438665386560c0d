// Stand-in for ExoPlayer's PlaylistTimeline (package-private) over the player's items and shuffle order; it holds no windows here.
package player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import java.util.List;

public class ListTimeline extends Timeline {
    public final List<?> items;
    public final ShuffleOrder order;

    public ListTimeline(List<?> items, ShuffleOrder order) {
        this.items = items; this.order = order;
    }

    /**
     * No windows or periods, unlike ExoPlayer's PlaylistTimeline, which exposes those of its
     * children.
     */
    @Override public int getWindowCount() { return 0; }
    @Override public Window getWindow(int i, Window window, long offsetUs) { return window; }
    @Override public int getPeriodCount() { return 0; }
    @Override public Period getPeriod(int i, Period period, boolean setIds) { return period; }
    @Override public int getIndexOfPeriod(Object uid) { return C.INDEX_UNSET; }
    @Override public Object getUidOfPeriod(int i) { return null; }
}
