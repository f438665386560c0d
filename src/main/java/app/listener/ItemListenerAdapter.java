/*
 * Gives onItemRemoved an empty body; subclasses still implement both add callbacks.
 */
package app.listener;

import media.MediaDataSource;

public abstract class ItemListenerAdapter implements ItemListener {
    @Override
    public void onItemRemoved(MediaDataSource source, int index) {
    }
}
