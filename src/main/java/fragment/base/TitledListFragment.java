/*
 * A concrete ListFragmentBase that passes its fragment and string to the parent unchanged.
 */
package fragment.base;

import androidx.fragment.app.Fragment;

public final class TitledListFragment extends ListFragmentBase {

    public TitledListFragment(Fragment fragment, String str) {
        super(fragment, str);
    }
}
