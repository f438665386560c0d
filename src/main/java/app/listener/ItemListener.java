/*
 * Declares add, tagged-add and remove callbacks, each given a MediaDataSource and an int.
 */
package app.listener;

import media.MediaDataSource;

public interface ItemListener {
    void onItemAdded(MediaDataSource mediaDataSource, int i);
    void onItemAddedWithTag(MediaDataSource mediaDataSource, int i, String str);
    void onItemRemoved(MediaDataSource mediaDataSource, int i);
}
