package app.browse;

import androidx.appcompat.app.i0_2;

/**
 * Decides how many grid columns each cell takes.
 */
public final class CategorySpanSizeLookup extends i0_2 {
    public final int mode;
    public final CategoryListFragment fragment;

    public CategorySpanSizeLookup(CategoryListFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int k(int index) {
        switch (this.mode) {
            case 0:
                // The slot one past the last item spans the whole row.
                return index == this.fragment.categoryAdapter.list.size() ? this.fragment.layoutManager.G : 1;
            default:
                // Cells of view type -2 also take the full row.
                return fragment.categoryAdapter.getItemViewType(index) == -2 || index == fragment.categoryAdapter.list.size() ? fragment.layoutManager.G : 1;
            }
    }
}
