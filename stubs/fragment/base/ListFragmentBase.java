// Stand-in for androidx.fragment.app.strictmode.Violation (fragment 1.4+; the build has 1.2.5).
package fragment.base;

import androidx.fragment.app.Fragment;

public abstract class ListFragmentBase extends RuntimeException {
    /**
     * A public field here, whereas androidx's Violation exposes the fragment through
     * getFragment().
     */
    public final Fragment fragment;

    public ListFragmentBase(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
