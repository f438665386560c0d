/*
 * Three-page FragmentPagerAdapter in the visible-hint mode that repeats setUserVisibleHint(true)
 * for a page that became primary before it had a view. setPrimaryItem records that case in
 * hintedBeforeView and remembers the page in primary. finishUpdate, which the pager calls after it
 * has run its fragment transaction, then repeats the hint once and clears the flag.
 */
package ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui2.AlbumListFragment;
import app.ui2.ArtistListFragment;
import app.ui2.PlaylistFragment;

/** The music library's pages, in the order of its tabs: albums, artists, playlists on this device. */
public final class MusicPagerAdapter extends FragmentPagerAdapter {

    public Fragment primary;
    /** Set when the page made primary had no view yet, so its visible hint could start no load. */
    public boolean hintedBeforeView;

    public MusicPagerAdapter(FragmentManager fm) {
        // This behavior keeps the setUserVisibleHint calls that the whole mechanism relies on.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Checked only when the page changes, so repeated calls for the same page don't reset a
        // pending flag.
        if (object != primary) hintedBeforeView = ((Fragment) object).getView() == null;
        super.setPrimaryItem(container, position, object);
        primary = (Fragment) object;
    }

    /** Once the page's view is made, a page told it was shown before that hears it again, once. */
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // Waits until the page's view exists; if it is still missing, the flag stays set for the
        // next update.
        if (hintedBeforeView && primary.getView() != null) {
            hintedBeforeView = false;
            primary.setUserVisibleHint(true);
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new AlbumListFragment();
        if (position == 1) return new ArtistListFragment();
        // Every position from 2 on gets the playlist page; getCount limits positions to 0, 1 and
        // 2.
        return new PlaylistFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
