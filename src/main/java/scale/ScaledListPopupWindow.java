/*
 * ListPopupWindow that keeps its context and a helper built around itself, and switches its list
 * to single choice the first time it is shown.
 */
package scale;

import android.content.Context;
import android.widget.AbsListView;

import androidx.appcompat.widget.ListPopupWindow;

import com.zenvovel.ads.R;

public final class ScaledListPopupWindow extends ListPopupWindow {
    public final Context context;
    public final ExtractorsFactory helper;

    public ScaledListPopupWindow(Context context) {
        super(context, null, R.attr.listPopupWindowStyle, 0);
        this.context = context;

        // The helper receives this window while its helper field is still unset.
        this.helper = new ExtractorsFactory(this);
    }

    @Override
    public final void show() {
        // The list view only exists after the first show, so single choice mode is set then
        if (getListView() == null) {
            super.show();
            AbsListView listView = getListView();
            if (listView != null) {
                listView.setChoiceMode(1);
            }
        }
        // This runs on every call, so the first show calls super.show twice, and the second call
        // works with the list already configured.
        super.show();
    }
}
