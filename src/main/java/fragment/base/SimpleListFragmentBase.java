/*
 * An abstract layer over ListFragmentBase that only forwards its constructor's fragment and
 * string.
 */
package fragment.base;

import androidx.fragment.app.Fragment;

public abstract class SimpleListFragmentBase extends ListFragmentBase {

    public SimpleListFragmentBase(Fragment fragment, String str) {
        super(fragment, str);
    }
}
