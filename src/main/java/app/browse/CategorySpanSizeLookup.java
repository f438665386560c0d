/*
 * Tells the grid how many columns each position spans. In mode 0 only the index one past the
 * adapter list spans every column; in any other mode, view type -2 does too.
 */
package app.browse;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final CategoryListFragment fragment;

    public CategorySpanSizeLookup(CategoryListFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int index) {
        switch (this.mode) {
            case 0:
                // With 3 columns and 10 categories, index 10 returns 3, and indexes 0 to 9 return
                // 1.
                return index == this.fragment.categoryAdapter.list.size() ? this.fragment.layoutManager.getSpanCount() : 1;
            default:
                return fragment.categoryAdapter.getItemViewType(index) == -2 || index == fragment.categoryAdapter.list.size() ? fragment.layoutManager.getSpanCount() : 1;
            }
    }
}
