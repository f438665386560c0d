/*
 * A NamedItemAdapter for categories whose list and categories fields are the same items list, so
 * edits through any of the three names are seen by all.
 */
package app.adapters;

import android.content.Context;

import java.util.ArrayList;

/** Category grid; list and categories are the items list. */
public final class CategoryAdapter extends NamedItemAdapter {
    public final ArrayList list, categories;

    public CategoryAdapter(Context context, ArrayList items) {
        super(context, items);
        this.list = items;
        this.categories = items;
    }
}
