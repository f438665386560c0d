/*
 * Exercises MainActivity's navigation under Robolectric: the home feed and its sections, the
 * bottom bar and drawer, the combined search and its per-kind lists, the back stack between them,
 * and playback started from lists. The fragment helper finds a screen by type through the
 * activity's fragment manager and one level of child managers. section and homeSection then pick a
 * titled row from a list. Most steps click a view and then idle the main looper so the fragment
 * transaction commits before anything is asserted. Tests that fill AppConfig's static play queue
 * clear it before they end.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The main screen behind the licence check: home feed, bottom bar, search, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {
    /**
     * Returns the first fragment of the given type, checking each top-level fragment and then its
     * direct children before moving on. Deeper nesting is not searched, and null means none was
     * found.
     */
    static <T> T fragment(MainActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.fragmentManager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    /** The combined search results' row of the section with this title. */
    static android.view.View section(app.browse.ListFragment search, String title) {
        // Only children that are currently laid out are scanned, and it is a substring match, so
        // the first row whose shown text mentions title wins; null if none does.
        for (int i = 0; i < search.recyclerView.getChildCount(); i++) {
            if (shown(search.recyclerView.getChildAt(i)).contains(title)) return search.recyclerView.getChildAt(i);
        }
        return null;
    }

    @Test
    public void opensOnTheHomeFeedWithTheBackendsSectionsAndBackShowsTheExitDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The texts under rv_home include section titles and their items together, so one
        // containsAll checks both.
        List<String> seen = awaitList(activity.getWindow().getDecorView(), R.id.rv_home);
        assertTrue(seen.toString(), seen.containsAll(List.of("New This Week", "Popular Songs", "City Nights", "Top Albums", "Night Drive", "Playlists", "Evening Mix")));
        assertEquals(activity.getString(R.string.nav_home), activity.getSupportActionBar().getTitle());
        assertTrue(activity.navHome.isActive());
        // With no review info set, Back on home shows the exit dialog and leaves the activity
        // running.
        activity.onBackPressed();
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(exit != null && exit.isShowing());
        assertTrue(!activity.isFinishing());

        // With review info fetched, back on home launches the review flow instead of the dialog;
        // once the flow ends the app closes.
        exit.dismiss();
        // The Play Core FakeReviewManager completes its request task at once, so getResult can be
        // read synchronously.
        activity.reviewManager = new com.google.android.play.core.review.testing.FakeReviewManager(activity);
        activity.reviewInfo = activity.reviewManager.requestReviewFlow().getResult();
        activity.onBackPressed();
        // No new dialog appeared: the latest is still the exit dialog dismissed above.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == exit);
        // Idling runs the review flow's completion, which finishes the activity.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /** The spinner of the grid's loading footer, after its rows. */
    static android.view.View footerBar(RecyclerView grid, int rows) {
        // rows is the adapter position just after the items, where the footer sits; the spinner's
        // id comes from another module's R class.
        return grid.findViewHolderForAdapterPosition(rows).itemView.findViewById(com.zenvovel.ads.R.id.progressBar);
    }

    @Test
    public void barButtonOpensCategoriesAndMarksItAndBackReturnsHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling commits the fragment transaction that the bar button begins.
        activity.navCategories.performClick();
        ShadowLooper.idleMainLooper();
        app.audio.CategoryListFragment categories = fragment(activity, app.audio.CategoryListFragment.class);
        List<String> seen = awaitList(categories.requireView(), R.id.rv);
        assertTrue(seen.toString(), seen.containsAll(List.of("Chill", "Acoustic")));
        assertEquals(activity.getString(R.string.categories), activity.getSupportActionBar().getTitle());
        assertTrue(activity.navCategories.isActive() && !activity.navHome.isActive());
        // Its three categories fit on one page, so no loading footer turns under them.
        assertEquals(android.view.View.GONE, footerBar(categories.recyclerView, 3).getVisibility());

        // Back walks to home and marks it again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.navHome.isActive() && !activity.navCategories.isActive());
        assertEquals(activity.getString(R.string.nav_home), activity.getSupportActionBar().getTitle());

        // With eleven categories the full first page keeps the footer turning while the next page loads;
        // scrolled to the end once no page is left, the footer stops.
        for (int i = 4; i <= 11; i++) server.data.getAsJsonArray("category").add(com.google.gson.JsonParser.parseString("{id:'" + i + "',name:'Genre " + i + "',image:'category1'}"));
        activity.navCategories.performClick();
        ShadowLooper.idleMainLooper();
        app.audio.CategoryListFragment full = fragment(activity, app.audio.CategoryListFragment.class);
        awaitList(full.requireView(), R.id.rv);
        // The footer is at position 10, so the first page held ten categories and the screen
        // expects more to follow.
        assertEquals(android.view.View.VISIBLE, footerBar(full.recyclerView, 10).getVisibility());
        // A 50-pixel-high layout makes the list scrollable, so scrolling far past the end reaches
        // its last row and triggers the next page load.
        full.recyclerView.layout(0, 0, 1080, 50);
        full.recyclerView.scrollBy(0, 50000);
        await(() -> full.items.size() == 11);
        // Scrolling back a little and then to the end again reaches the end once more. This is
        // repeated until isLastPage is set, and once more before the footer at position 11 is
        // checked.
        full.recyclerView.scrollBy(0, -20);
        full.recyclerView.scrollBy(0, 50000);
        await(() -> full.isLastPage);
        full.recyclerView.scrollBy(0, -20);
        full.recyclerView.scrollBy(0, 50000);
        assertEquals(android.view.View.GONE, footerBar(full.recyclerView, 11).getVisibility());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        // The Albums button lists every album of album_list.
        activity.navAlbums.performClick();
        ShadowLooper.idleMainLooper();
        app.audio.AlbumListFragment albums = fragment(activity, app.audio.AlbumListFragment.class);
        seen = awaitList(albums.requireView(), R.id.rv);
        // The first page lists these albums; "Long Way Home" only comes with the next page, loaded
        // below.
        assertTrue(seen.toString(), seen.containsAll(List.of("First Steps", "Night Drive", "Horizons")) && !seen.contains("Long Way Home"));
        // The loading footer after the albums spans the grid.
        androidx.recyclerview.widget.GridLayoutManager grid = (androidx.recyclerview.widget.GridLayoutManager) albums.recyclerView.getLayoutManager();
        // The footer's position equals items.size(), and its span size must equal the span count
        // so it fills a whole grid row.
        assertEquals(grid.getSpanCount(), grid.getSpanSizeLookup().getSpanSize(albums.items.size()));
        // Scrolling the grid to its end loads the next page.
        albums.recyclerView.layout(0, 0, 1080, 300);
        albums.recyclerView.scrollBy(0, 50000);
        await(() -> albums.items.size() == 11);
        assertTrue(shown(albums.recyclerView).contains("Long Way Home"));
    }

    @Test
    public void aScreenChosenFromAnotherScreenShowsAloneWithItsOwnToolbar() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home is captured before navigating, so its visibility can be checked after the two bar
        // taps.
        app.ui.home.DashboardFragment home = fragment(activity, app.ui.home.DashboardFragment.class);
        activity.navCategories.performClick();
        ShadowLooper.idleMainLooper();
        activity.navArtist.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment(activity, app.audio.ArtistListFragment.class).isVisible() && !home.isVisible());
        // The toolbar menu holds a single item on such a screen.
        assertEquals(1, activity.toolbar.getMenu().size());

        // A drawer item chosen from there too.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_playlist));
        ShadowLooper.idleMainLooper();
        assertTrue(fragment(activity, app.audio.PlaylistListFragment.class).isVisible() && !home.isVisible());
        // A drawer choice replaces the artist screen instead of keeping it underneath.
        assertTrue(fragment(activity, app.audio.ArtistListFragment.class) == null);
        assertEquals(1, activity.toolbar.getMenu().size());
    }

    @Test
    public void aSearchFromHomeShowsTheCombinedResultsAndASongInThemPlays() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.ui.home.HomeFragment home = fragment(activity, app.ui.home.HomeFragment.class);
        // Submitting on the home fragment's listener runs the search without typing into a view.
        home.queryListener.onQueryTextSubmit("Night");
        ShadowLooper.idleMainLooper();
        app.browse.ListFragment search = fragment(activity, app.browse.ListFragment.class);
        List<String> seen = awaitList(search.requireView(), R.id.rv_search);
        assertTrue(seen.toString(), seen.containsAll(List.of("Songs", "City Nights", "Albums", "Night Drive")) && !seen.contains("Morning Light"));

        // Child 0 of the results is the songs section, and its own list holds the matching songs.
        RecyclerView songs = search.recyclerView.getChildAt(0).findViewById(R.id.rv_home_section);
        songs.getChildAt(0).findViewById(R.id.iv_recent).performClick();
        // The tap puts the song into the static queue at playPosition and asks the player service
        // to play it.
        assertEquals("City Nights", ((app.models.Song) AppConfig.playQueue.get(AppConfig.playPosition)).title);
        assertEquals("action.ACTION_PLAY", org.robolectric.Shadows.shadowOf(activity).getNextStartedService().getAction());
        // Cleared here so the queue does not carry into the album check or later tests.
        AppConfig.playQueue.clear();

        // An album found opens its songs.
        RecyclerView albums = section(search, "Albums").findViewById(R.id.rv_home_section);
        // Tapping the first album found starts AudioByIDActivity, and the album's name travels in
        // the name extra.
        BrowseTest.tap(albums, albums.getChildAt(0));
        android.content.Intent open = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioByIDActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Night Drive", open.getStringExtra("name"));
    }

    /** The row of the home section with this title, laid out. */
    static android.view.View homeSection(app.ui.home.HomeFragment home, String title) {
        // Walks the adapter's sections until one has this title, so a title that is absent runs
        // past the end and throws. After laying out the list it returns the view holder at that
        // adapter position.
        int at = 0;
        while (!((app.models.HomeSection) home.homeAdapter.sections.get(at)).title.equals(title)) at++;
        shown(home.recyclerView);
        return home.recyclerView.findViewHolderForAdapterPosition(at).itemView;
    }

    /** Taps "View all" of the home section with this title. */
    static void viewAll(MainActivity activity, app.ui.home.HomeFragment home, String title) {
        // The action bar title changing to the section's title confirms the whole-list screen
        // opened.
        homeSection(home, title).findViewById(R.id.tv_home_section_all).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(title, activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aHomeSectionsViewAllOpensItsWholeListAndBackReturnsHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.ui.home.HomeFragment home = fragment(activity, app.ui.home.HomeFragment.class);
        awaitList(home.requireView(), R.id.rv_home);
        viewAll(activity, home, "Popular Songs");
        List<String> seen = awaitList(fragment(activity, app.audio.HomeAudioFragment.class).requireView(), R.id.rv_audio);
        assertTrue(seen.toString(), seen.containsAll(List.of("City Nights", "Blue Hour", "Last Train")) && !seen.contains("Morning Light"));
        // Back from the whole list returns home and marks its bar button again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.navHome.isActive());
        assertEquals(activity.getString(R.string.nav_home), activity.getSupportActionBar().getTitle());

        // An album section opens the grid of its albums.
        viewAll(activity, home, "Top Albums");
        seen = awaitList(fragment(activity, app.audio.AlbumListFragment.class).requireView(), R.id.rv);
        // First Steps is an album, yet it is not in Top Albums, so only that section's albums are
        // shown.
        assertTrue(seen.toString(), seen.containsAll(List.of("Night Drive", "Horizons")) && !seen.contains("First Steps"));
    }

    @Test
    public void aSongTappedInAnotherHomeSectionPlaysWithThatSectionsSongsQueued() throws Exception {
        // A recent song is stored first so the Recently Listened section has a row to tap, and
        // queueKey is cleared before the activity starts.
        new app.database.DatabaseHelper(RuntimeEnvironment.getApplication()).addRecent(new app.models.Song("4", "Ben Ortiz", "", "", "", "", "Desert Wind", "", "", "0", "0", "0", false), true);
        AppConfig.queueKey = "";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.ui.home.HomeFragment home = fragment(activity, app.ui.home.HomeFragment.class);
        awaitList(home.requireView(), R.id.rv_home);
        RecyclerView recent = homeSection(home, "Recently Listened").findViewById(R.id.rv_home_section);
        recent.getChildAt(0).findViewById(R.id.iv_recent).performClick();
        assertEquals("Desert Wind", ((app.models.Song) AppConfig.playQueue.get(AppConfig.playPosition)).title);
        assertEquals("action.ACTION_PLAY", org.robolectric.Shadows.shadowOf(activity).getNextStartedService().getAction());

        // "City Nights" in Most often played: it plays, with that section's songs queued.
        RecyclerView trending = homeSection(home, "Most often played").findViewById(R.id.rv_home_section);
        trending.getChildAt(0).findViewById(R.id.iv_recent).performClick();
        // The queue equals the section adapter's items, so the whole section is queued, not just
        // the tapped song.
        assertEquals(((app.audio.list.SongListAdapter) trending.getAdapter()).items, AppConfig.playQueue);
        // The play intent is delivered to PlayerService by hand; playing then reports the url it
        // loaded, which must be the queued song's.
        PlayerService service = PlayerServiceTest.startService(org.robolectric.Shadows.shadowOf(activity).getNextStartedService()).get();
        app.models.Song song = (app.models.Song) AppConfig.playQueue.get(AppConfig.playPosition);
        assertEquals("City Nights", song.title);
        assertEquals(song.url, PlayerServiceTest.playing());
        // Stops playback and clears the queue so nothing carries into the next test.
        PlayerServiceTest.send(service, "action.ACTION_STOP");
        AppConfig.playQueue.clear();
        AppConfig.queueKey = "";
    }

    @Test
    public void aSearchResultsViewAllOpensThatKindsSearchList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(activity, app.ui.home.HomeFragment.class).queryListener.onQueryTextSubmit("Night");
        ShadowLooper.idleMainLooper();
        app.browse.ListFragment search = fragment(activity, app.browse.ListFragment.class);
        awaitList(search.requireView(), R.id.rv_search);
        // The Albums section's View all opens the album search list for the same query.
        section(search, "Albums").findViewById(R.id.tv_home_section_all).performClick();
        ShadowLooper.idleMainLooper();
        List<String> seen = awaitList(fragment(activity, app.browse.AlbumFragment.class).requireView(), R.id.rv);
        // Horizons is missing, so that list is filtered by the query "Night" and is not the full
        // album list.
        assertTrue(seen.toString(), seen.contains("Night Drive") && !seen.contains("Horizons"));

        // Back shows the results alone under their title; the next Back goes home, not to the exit dialog.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.search), activity.getSupportActionBar().getTitle());
        assertTrue(search.isVisible() && !fragment(activity, app.ui.home.DashboardFragment.class).isVisible());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment(activity, app.ui.home.DashboardFragment.class).isVisible() && !search.isAdded());
        assertTrue(activity.navHome.isActive() && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null);
        assertEquals(activity.getString(R.string.nav_home), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aSearchThatMatchesNothingSaysSo() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A query with no matches fills the empty panel instead of the list, so settle waits for
        // that panel's children.
        fragment(activity, app.ui.home.HomeFragment.class).queryListener.onQueryTextSubmit("Zzyzx");
        ShadowLooper.idleMainLooper();
        app.browse.ListFragment search = fragment(activity, app.browse.ListFragment.class);
        settle(() -> search.emptyView.getChildCount() > 0);
        assertTrue(shown(search.emptyView).contains(activity.getString(R.string.error_no_data_found)));
        assertEquals(0, search.items.size());

        // A search that finds something next shows its results without the old panel.
        search.queryListener.onQueryTextSubmit("Night");
        assertTrue(awaitList(search.requireView(), R.id.rv_search).contains("City Nights"));
        // Found results hide the empty panel again.
        assertEquals(android.view.View.GONE, search.emptyView.getVisibility());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLists() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // items and screens are paired by index: each drawer entry must start the activity at the
        // same index, read from the next started intent.
        int[] items = {R.id.nav_music_library, R.id.nav_news, R.id.nav_suggest, R.id.nav_subscription, R.id.nav_settings};
        Class<?>[] screens = {OfflineMusicActivity.class, NewsActivity.class, SuggestionActivity.class, BillingSubscribeActivity.class, SettingActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(items[i]));
            assertEquals(screens[i].getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Playlist opens as a fragment in place, so its title shows on the action bar.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_playlist));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.playlist), activity.getSupportActionBar().getTitle());
        List<String> seen = awaitList(fragment(activity, app.audio.PlaylistListFragment.class).requireView(), R.id.rv);
        assertTrue(seen.toString(), seen.contains("Evening Mix"));

        // Latest: every song.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_latest));
        ShadowLooper.idleMainLooper();
        app.audio.AlbumsFragment all = fragment(activity, app.audio.AlbumsFragment.class);
        seen = awaitList(all.requireView(), R.id.rv_audio);
        // Tidewater is missing from the first page and only appears once the next one loads.
        assertTrue(seen.toString(), seen.containsAll(List.of("Morning Light", "River Road", "City Nights", "Desert Wind", "Blue Hour", "Last Train")) && !seen.contains("Tidewater"));
        // Scrolling to the end loads the next page.
        all.recyclerView.layout(0, 0, 1080, 300);
        all.recyclerView.scrollBy(0, 50000);
        await(() -> all.items.size() == 11);
        assertTrue(shown(all.recyclerView).contains("Tidewater"));

        // Downloads with none stored says so.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO);
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_downloads));
        ShadowLooper.idleMainLooper();
        app.ui.home.AudioFragment downloads = fragment(activity, app.ui.home.AudioFragment.class);
        // Once the adapter exists, an empty store shows the no-songs text.
        settle(() -> downloads.adapter != null);
        assertTrue(shown(downloads.requireView()).contains(activity.getString(R.string.error_no_songs_found)));
    }

    @Test
    public void myPlaylistsCreatesAnOnlinePlaylistThatOpensItsSongs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_myplaylist));
        ShadowLooper.idleMainLooper();
        app.ui.home.MyPlaylistFragment mine = fragment(activity, app.ui.home.MyPlaylistFragment.class);
        // The button opens the add-playlist dialog; the typed name is submitted and must become
        // the first online playlist saved.
        mine.requireView().findViewById(R.id.fab_my_playlist).performClick();
        android.app.Dialog add = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) add.findViewById(R.id.et_dialog_addplay)).setText("Favourites");
        add.findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Favourites", new app.database.DatabaseHelper(activity).getPlaylists(true).get(0).name);
        assertTrue(shown(mine.recyclerView).contains("Favourites"));
        // Tapping the new playlist's row opens AudioByDBPlaylistActivity.
        mine.recyclerView.getChildAt(0).findViewById(R.id.rl_my_playlist).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AudioByDBPlaylistActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recentlyPlayedAsksTheBackendForTheSongsPlayedHereOnceSignedIn() throws Exception {
        // Two songs are recorded as played on this device before the activity starts.
        new app.database.DatabaseHelper(RuntimeEnvironment.getApplication()).addRecent(new app.models.Song("3", "Ben Ortiz", "", "", "", "", "City Nights", "", "", "0", "0", "0", false), true);
        new app.database.DatabaseHelper(RuntimeEnvironment.getApplication()).addRecent(new app.models.Song("4", "Ben Ortiz", "", "", "", "", "Desert Wind", "", "", "0", "0", "0", false), true);
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        out.navRecently.performClick();
        ShadowLooper.idleMainLooper();
        android.view.View empty = fragment(out, app.audio.FavoriteSongsFragment.class).requireView();
        // Signed out, the recent screen shows a login prompt instead of a list, and its try button
        // leads to SignInActivity.
        assertTrue(shown(empty).contains(out.getString(R.string.login)));
        empty.findViewById(R.id.ll_empty_try).performClick();
        android.content.Intent toSignIn = org.robolectric.Shadows.shadowOf(out).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), toSignIn.getComponent().getClassName());

        // Signed in there and back, the same button reloads the list and keeps the user signed in.
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class, toSignIn).setup().get();
        ((android.widget.EditText) in.findViewById(R.id.et_login_email)).setText("demo@example.com");
        ((android.widget.EditText) in.findViewById(R.id.et_login_password)).setText("demo123");
        // Signing in finishes the sign-in screen, and the same try button is then tapped again on
        // the original screen.
        in.findViewById(R.id.tv_login_btn).performClick();
        await(in::isFinishing);
        empty.findViewById(R.id.ll_empty_try).performClick();
        List<String> seen = awaitList(empty, R.id.rv_audio);
        // The list comes from the backend and holds only songs played here: City Nights is in it,
        // Morning Light is not.
        assertTrue(seen.toString(), seen.contains("City Nights") && !seen.contains("Morning Light"));
        // No activity was started by the second tap, so it reloaded the list instead of sending
        // the user to sign in again.
        assertTrue(out.sharedPref.isLoggedIn() && org.robolectric.Shadows.shadowOf(out).getNextStartedActivity() == null);

        // A tap in the list plays that song.
        app.audio.FavoriteSongsFragment recent = fragment(out, app.audio.FavoriteSongsFragment.class);
        // Row 1 is tapped, and the song at playPosition must be that row's item.
        PlayerServiceTest.tapRow(recent.recyclerView, 1);
        assertEquals(((app.models.Song) recent.items.get(1)).title, ((app.models.Song) AppConfig.playQueue.get(AppConfig.playPosition)).title);
        assertEquals("action.ACTION_PLAY", org.robolectric.Shadows.shadowOf(out).getNextStartedService().getAction());
        AppConfig.playQueue.clear();
        AppConfig.queueKey = "";
    }
}
