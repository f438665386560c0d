// Stand-in for the indexed-source interface app.div.extensions.DivExtensionController implements (missing).
package app.items;

import java.util.List;

public interface ItemSource {
    int getViewTypeCount();

    long getItemId(int index);

    List getItems(long id);

    int findPosition(long id);
}
