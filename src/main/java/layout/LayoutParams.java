/*
 * Mutable set of layout and animation settings. The orientation and overscroll getters fill in
 * defaults when those fields are null; every other field is read and written directly.
 */
package layout;

import overscroll.OverscrollMode;

public final class LayoutParams {
    public int anchorIndex;
    public int bottomMargin;
    public boolean clipped;
    public int columns;
    public int height;
    public long startTime;
    public boolean animated;
    public OverscrollMode overscroll;
    public long duration;
    public Orientation orientation;
    public int leftMargin;
    public int rightMargin;
    public int maxLines;
    public int width;
    public int minSize;
    public int maxSize;
    public int topMargin;
    public boolean scrollable;
    public int spacing;
    public int padding;
    public float weight;
    public ToggleState toggle;
    public boolean enabled;
    public int sampleCount;
    public LayoutParams() {
        // sampleCount starts at 3 and anchorIndex at -1, while the other fields keep Java defaults
        // (0, false or null).
        this.sampleCount = 3;
        this.anchorIndex = -1;
    }
    public final Orientation getOrientation() {
        // A null value is replaced on first read and stored, so later reads return HORIZONTAL
        // unless the field is set again.
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return this.orientation;
    }
    public final OverscrollMode getOverscroll() {
        // Same lazy default as orientation: a null field becomes NONE and stays set.
        if (this.overscroll == null) {
            this.overscroll = OverscrollMode.NONE;
        }
        return this.overscroll;
    }
}
