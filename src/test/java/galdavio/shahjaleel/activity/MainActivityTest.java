package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The main screen behind the licence check: home feed, bottom bar, search, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {
    static <T> T fragment(MainActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.fragmentManager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    @Test
    public void opensOnTheHomeFeedWithTheBackendsSectionsAndBackShowsTheExitDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> seen = awaitList(activity.getWindow().getDecorView(), R.id.rv_home);
        assertTrue(seen.toString(), seen.containsAll(List.of("New This Week", "Popular Songs", "City Nights", "Top Albums", "Night Drive", "Playlists", "Evening Mix")));
        assertEquals(activity.getString(R.string.nav_home), activity.getSupportActionBar().getTitle());
        assertTrue(activity.navHome.isActive());
        activity.onBackPressed();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void barButtonOpensCategoriesAndMarksIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navCategories.performClick();
        ShadowLooper.idleMainLooper();
        app.audio.CategoryListFragment categories = fragment(activity, app.audio.CategoryListFragment.class);
        List<String> seen = awaitList(categories.requireView(), R.id.rv);
        assertTrue(seen.toString(), seen.containsAll(List.of("Chill", "Acoustic")));
        assertEquals(activity.getString(R.string.categories), activity.getSupportActionBar().getTitle());
        assertTrue(activity.navCategories.isActive() && !activity.navHome.isActive());
    }

    @Test
    public void aSearchFromHomeShowsTheCombinedResultsAndASongInThemPlays() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.ui.home.HomeFragment home = fragment(activity, app.ui.home.HomeFragment.class);
        home.queryListener.onQueryTextSubmit("Night");
        ShadowLooper.idleMainLooper();
        app.browse.ListFragment search = fragment(activity, app.browse.ListFragment.class);
        List<String> seen = awaitList(search.requireView(), R.id.rv_search);
        assertTrue(seen.toString(), seen.containsAll(List.of("Songs", "City Nights", "Albums", "Night Drive")) && !seen.contains("Morning Light"));

        RecyclerView songs = search.recyclerView.getChildAt(0).findViewById(R.id.rv_home_section);
        songs.getChildAt(0).findViewById(R.id.iv_recent).performClick();
        assertEquals("City Nights", ((app.models.Song) AppConfig.pendingItems.get(AppConfig.platformCode)).title);
        assertEquals("action.ACTION_PLAY", org.robolectric.Shadows.shadowOf(activity).getNextStartedService().getAction());
        AppConfig.pendingItems.clear();
    }
}
