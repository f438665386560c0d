/*
 * Callback contract for a view click, a view long click and an ItemData change.
 */
package app.ui.callback;

import android.view.View;

import z4.ItemData;

public interface ViewActionListener {
    void onViewClicked(View view);
    void onDataChanged(ItemData itemData);
    void onViewLongClicked(View view);
}
