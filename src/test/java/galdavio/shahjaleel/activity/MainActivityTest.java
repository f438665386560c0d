package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** The main screen behind the licence check: home feed, bottom bar, search, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        AppConfig.serverUrl = server.url() + "/";
        AppConfig.loggingEnabled = false; // a settings test leaves the "settings changed" flag that makes the main screen recreate
        // On a device the image loader's provider starts with the app; Robolectric starts it on first use only.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Every text shown under the view, laid out so that lists bind their rows. */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    static List<String> shown(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1080, 5000);
        ShadowLooper.idleMainLooper();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1080, 5000);
        return texts(v, new ArrayList<>());
    }

    static <T> T fragment(MainActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.fragmentManager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    static List<String> awaitList(View root, int id) throws InterruptedException {
        await(() -> { RecyclerView r = root.findViewById(id); return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0; });
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        return shown(root.findViewById(id));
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
    }
}
