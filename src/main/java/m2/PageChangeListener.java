/*
 * Records the ViewPager's current page in a one-element array shared with the dialog, so the
 * dialog can read it later.
 */
package m2;

import androidx.viewpager.widget.ViewPager;

/** Keeps the page a picker's ViewPager shows in selected[0], for the dialog's submit button to read. */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final int[] selected;
    public final int kind;

    public PageChangeListener(int[] selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Only the position is stored; scroll offsets and scroll states are ignored.
        selected[0] = position;
    }
}
