// Stand-in for the error banner host: its root, state, counter badge and banner.
package km;

import android.view.ViewGroup;

import kn.CounterBadge;

public class BannerHost {
    public ViewGroup root;
    public BannerState state;
    public CounterBadge counter;
    public BannerView banner;
}
