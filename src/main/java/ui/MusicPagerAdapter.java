package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui2.AlbumListFragment;
import app.ui2.ArtistListFragment;
import app.ui2.PlaylistFragment;

/** The music library's pages, in the order of its tabs: albums, artists, playlists on this device. */
public final class MusicPagerAdapter extends FragmentPagerAdapter {

    public MusicPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return new AlbumListFragment();
        if (position == 1) return new ArtistListFragment();
        return new PlaylistFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
