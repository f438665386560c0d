/*
 * Adds nothing and forwards the fragment and string unchanged to SimpleListFragmentBase.
 */
package fragment.base;

import androidx.fragment.app.Fragment;

public final class ArtistListFragmentBase extends SimpleListFragmentBase {

    public ArtistListFragmentBase(Fragment fragment, String str) {
        super(fragment, str);
    }
}
