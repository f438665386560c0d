/*
 * Click handler for a menu entry that opens a browse screen chosen by tabIndex: 0 categories, 1
 * artists, 2 albums, 3 playlists, any other value songs. Each click builds a new fragment, hides
 * the current one and adds the new one to the R.id.fragment container. Popping the back stack
 * undoes the add and shows the hidden fragment again. host.context must be an AppCompatActivity.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdavio.shahjaleel.R;

import app.browse.AlbumFragment;
import app.browse.ArtistFragment;
import app.browse.CategoryListFragment;
import app.browse.PlaylistListFragment;
import app.browse.SongListFragment;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values outside 0 to 3, negatives included, fall through to the songs
     * screen.
     */
    public final int tabIndex;
    /**
     * Supplies the context used both to reach the fragment manager and to read the tag strings.
     */
    public final AdHolder host;

    public MenuClickListener(AdHolder host, int index) {
        this.tabIndex = index;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Each entry hides the fragment on top, adds its own screen and puts it on the back stack.
        switch (tabIndex) {
            case 0: {
                CategoryListFragment fragment = new CategoryListFragment();
                // Cast first to Context and then to AppCompatActivity, so a context that is not
                // such an activity throws ClassCastException here.
                Context context = (Context) host.context;
                FragmentActivity activity = (AppCompatActivity) context;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // The index assumes the fragment list holds the root fragment and then one
                // fragment per back stack entry. With no entries, index 0 hides the root; after
                // one push, index 1 hides the pushed screen. A shorter list throws
                // IndexOutOfBoundsException.
                transaction.hide(activity.getSupportFragmentManager().getFragments()
                        .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                // This is add rather than replace, so the hidden fragment stays attached with its
                // views. The same string serves as tag and back stack name, so the screen can be
                // found by tag or popped by name.
                transaction.add(R.id.fragment, fragment, context.getString(R.string.categories));
                transaction.addToBackStack(context.getString(R.string.categories));
                // commit only schedules the transaction, and it throws IllegalStateException if
                // called after the activity has saved its state.
                transaction.commit();
                break;
            }
            // Same steps as case 0, but with the artist screen and its own tag string.
            case 1: {
                ArtistFragment fragment = new ArtistFragment();
                Context context = (Context) host.context;
                FragmentActivity activity = (AppCompatActivity) context;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(activity.getSupportFragmentManager().getFragments()
                        .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, context.getString(R.string.search_artist));
                transaction.addToBackStack(context.getString(R.string.search_artist));
                transaction.commit();
                break;
            }
            // Same steps as case 0, but with the album screen and its own tag string.
            case 2: {
                AlbumFragment fragment = new AlbumFragment();
                Context context = (Context) host.context;
                FragmentActivity activity = (AppCompatActivity) context;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(activity.getSupportFragmentManager().getFragments()
                        .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, context.getString(R.string.search_albums));
                transaction.addToBackStack(context.getString(R.string.search_albums));
                transaction.commit();
                break;
            }
            // Same steps as case 0, but with the playlist screen and its own tag string.
            case 3: {
                PlaylistListFragment fragment = new PlaylistListFragment();
                Context context = (Context) host.context;
                FragmentActivity activity = (AppCompatActivity) context;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(activity.getSupportFragmentManager().getFragments()
                        .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, context.getString(R.string.playlist));
                transaction.addToBackStack(context.getString(R.string.playlist));
                transaction.commit();
                break;
            }
            // Reached for any tabIndex other than 0 to 3, including negative values.
            default: {
                SongListFragment fragment = new SongListFragment();
                Context context = (Context) host.context;
                FragmentActivity activity = (AppCompatActivity) context;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.hide(activity.getSupportFragmentManager().getFragments()
                        .get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.fragment, fragment, context.getString(R.string.search_songs));
                transaction.addToBackStack(context.getString(R.string.search_songs));
                transaction.commit();
            }
        }
    }
}
