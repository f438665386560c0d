/*
 * Tests offline playlists kept in DatabaseHelper: creating one from the library's playlist tab,
 * opening and deleting it, and adding songs through the add screen and the SelectSongActivity
 * picker. Songs can come from the queue, another playlist or recent songs. Helpers build Song
 * objects with content URIs, lay out a RecyclerView so rows exist, and follow the next started
 * activity by rebuilding it from the captured intent. Others find the playlist tab fragment or a
 * ListView inside a popup. AppConfig.playQueue and related static fields are shared, so tests that
 * use them clear or reset them.
 */
package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import app.database.DatabaseHelper;
import app.models.Playlist;
import app.models.Song;
import app.ui2.PlaylistFragment;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The user's offline playlists: create one, add songs through the pickers, see and remove them. */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlaylistTest {
    Application app = RuntimeEnvironment.getApplication();

    @org.junit.Before
    public void picasso() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // as Android starts the manifest's providers
    }

    static Song song(String id, String title) {
        // Media and art URIs are built from the id, so songs with distinct ids point to distinct
        // media entries.
        return new Song(id, "Artist", "content://media/external/audio/media/" + id, "", "", "content://media/external/audio/albumart/" + id, title, "", "", "0", "0", "0", false);
    }

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Layout to 1000 by 2000 makes the list create its row views, so getChildAt in the callers
        // returns rows instead of null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    static String title(RecyclerView rv, int i, int textId) {
        return ((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the activity the last click started, fails if it is of another type, and builds
        // that type from the same intent so its extras reach the new screen; each call consumes
        // one started intent.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    static void twoSongs(DatabaseHelper db, Playlist p) {
        db.addSongToPlaylist(song("7", "Harbour Lights"), p.id, false);
        db.addSongToPlaylist(song("8", "Night Drive"), p.id, false);
    }

    Playlist playlist(String name) {
        DatabaseHelper db = new DatabaseHelper(app);
        // The first entry of the returned list is taken as the new playlist, and the helper is
        // closed at once.
        Playlist p = db.addPlaylist(name, false).get(0);
        db.close();
        return p;
    }

    static PlaylistFragment playlistsTab(OfflineMusicActivity music) {
        // Returns the first PlaylistFragment attached to the activity, or null when there is none.
        for (Fragment f : music.getSupportFragmentManager().getFragments()) if (f instanceof PlaylistFragment) return (PlaylistFragment) f;
        return null;
    }

    @Test
    public void playlistCreatedInTheLibraryIsListedOpensAndDeletes() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        OfflineMusicActivity music = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        // Runs posted work so the pager's fragments are attached before the tab is looked up.
        ShadowLooper.idleMainLooper();
        PlaylistFragment tab = playlistsTab(music);
        tab.requireView().findViewById(R.id.fab_my_playlist).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_addplay)).setText("Road Trip");
        // Submitting the dialog stores the playlist, read back as the first of
        // getPlaylists(false), and the tab must then show one row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Road Trip", new DatabaseHelper(app).getPlaylists(false).get(0).name);
        assertEquals(1, tab.recyclerView.getAdapter().getItemCount());
        laidOut(music, tab.recyclerView.getId()).getChildAt(0).findViewById(R.id.rl_my_playlist).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(music).getNextStartedActivity();
        assertEquals(OfflinePlaylistBySongActivity.class.getName(), open.getComponent().getClassName());
        // The tapped playlist reaches the song screen as a serializable extra named item.
        assertEquals("Road Trip", ((Playlist) open.getSerializableExtra("item")).name);

        // Delete from the row's menu.
        tab.recyclerView.getChildAt(0).findViewById(R.id.iv_more_my_playlist).performClick();
        // The row's menu is a popup window whose ListView is found by searching its content view;
        // position 0 deletes, which must empty both the tab and the database.
        ListView menu = find(shadowOf(app).getLatestPopupWindow().getContentView());
        menu.performItemClick(null, 0, 0);
        assertEquals(0, tab.recyclerView.getAdapter().getItemCount());
        assertTrue(new DatabaseHelper(app).getPlaylists(false).isEmpty());
    }

    @Test
    public void aPlaylistAddedFromAnotherScreenShowsInTheEmptyPlaylistsTabOnReturn() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        org.robolectric.android.controller.ActivityController<OfflineMusicActivity> music = Robolectric.buildActivity(OfflineMusicActivity.class).setup();
        ShadowLooper.idleMainLooper();
        PlaylistFragment tab = playlistsTab(music.get());
        // With no playlists the tab hides its list.
        assertEquals(android.view.View.GONE, tab.recyclerView.getVisibility());
        playlist("Road Trip");
        // The playlist is added outside the activity; pausing and resuming must reload the tab and
        // make the list visible.
        music.pause().resume();
        assertEquals(android.view.View.VISIBLE, tab.recyclerView.getVisibility());
    }

    /**
     * Depth-first search returning the first ListView in child order, or null.
     */
    static ListView find(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    @Test
    public void songAddedFromThePlaylistScreenIsShownThere() throws Exception {
        Playlist road = playlist("Road Trip");
        AppConfig.playQueue.clear();
        // The queue holds only Harbour Lights, so picking row 0 in the local picker must add that
        // song.
        AppConfig.playQueue.addAll(java.util.List.of(song("7", "Harbour Lights")));
        ActivityController<OfflinePlaylistBySongActivity> screen = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class,
                new Intent(app, OfflinePlaylistBySongActivity.class).putExtra("item", road)).setup();
        screen.get().findViewById(R.id.btn_add).performClick();
        // Each next call follows one click: the add screen from btn_add, then the picker from
        // ll_local.
        OfflinePlaylistAddActivity add = next(screen.get(), OfflinePlaylistAddActivity.class);
        add.findViewById(R.id.ll_local).performClick();
        SelectSongActivity select = next(add, SelectSongActivity.class);
        laidOut(select, R.id.rv_select).getChildAt(0).findViewById(R.id.ll_select).performClick();
        select.findViewById(R.id.tv_select_add).performClick();
        // Pause and resume bring the playlist screen back so it reloads its songs.
        screen.pause().resume();
        assertEquals("Harbour Lights", title(laidOut(screen.get(), R.id.rv), 0, R.id.tv_off_songlist_name));
    }

    @Test
    public void aPlaylistTappedInTheAddGridOffersItsSongs() throws Exception {
        Playlist road = playlist("Road Trip");
        twoSongs(new DatabaseHelper(app), playlist("Party"));
        OfflinePlaylistAddActivity add = Robolectric.buildActivity(OfflinePlaylistAddActivity.class,
                new Intent(app, OfflinePlaylistAddActivity.class).putExtra("pid", road.id)).setup().get();
        RecyclerView grid = laidOut(add, R.id.rv_add_2_offplay);
        // Grid order is not assumed; Party's index, 0 or 1, is taken from row 0's title.
        int party = title(grid, 0, R.id.tv_my_playlist).equals("Party") ? 0 : 1;
        grid.getChildAt(party).findViewById(R.id.rl_my_playlist).performClick();
        SelectSongActivity picker = next(add, SelectSongActivity.class);
        // The picker opened from Party lists Party's songs, with Harbour Lights first as twoSongs
        // added it.
        assertEquals("Harbour Lights", title(laidOut(picker, R.id.rv_select), 0, R.id.tv_songlist_name));
    }

    @Test
    public void selectAllAddsEverySong() throws Exception {
        Playlist road = playlist("Road Trip");
        AppConfig.playQueue.clear();
        AppConfig.playQueue.addAll(java.util.List.of(song("7", "Harbour Lights"), song("8", "Night Drive"), song("9", "Dawn")));
        SelectSongActivity select = Robolectric.buildActivity(SelectSongActivity.class, new Intent(app, SelectSongActivity.class)
                .putExtra("pid", road.id).putExtra("type", app.getString(R.string.songs))).setup().get();
        ((CheckBox) shadowOf(select).getOptionsMenu().findItem(R.id.menu_cb).getActionView()).setChecked(true);
        assertEquals("3 " + select.getString(R.string.selected), select.toolbar.getTitle().toString());
        select.findViewById(R.id.tv_select_add).performClick();
        assertEquals(3, new DatabaseHelper(app).getPlaylistSongs(road.id, false).size());
    }

    @Test
    public void removeFromTheSongsMenuDropsItFromThePlaylist() throws Exception {
        Playlist road = playlist("Road Trip");
        DatabaseHelper db = new DatabaseHelper(app);
        twoSongs(db, road);
        OfflinePlaylistBySongActivity screen = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class,
                new Intent(app, OfflinePlaylistBySongActivity.class).putExtra("item", road)).setup().get();
        laidOut(screen, R.id.rv).getChildAt(0).findViewById(R.id.iv_off_songlist_option).performClick();
        // This sheet item removes the first row, Harbour Lights, leaving Night Drive in both the
        // adapter and the database.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_off_add_song).performClick();
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("Night Drive", db.getPlaylistSongs(road.id, false).get(0).title);
    }

    @Test
    public void editRemovesTheChosenSongsAndRecentSongsAreAdded() throws Exception {
        Playlist road = playlist("Road Trip");
        DatabaseHelper db = new DatabaseHelper(app);
        twoSongs(db, road);
        ActivityController<OfflinePlaylistBySongActivity> screen = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class,
                new Intent(app, OfflinePlaylistBySongActivity.class).putExtra("item", road)).setup();
        screen.get().findViewById(R.id.btn_edit).performClick();
        SelectSongActivity edit = next(screen.get(), SelectSongActivity.class);
        // Opened from edit, the picker's action reads remove rather than add.
        assertEquals(edit.getString(R.string.remove), ((TextView) edit.findViewById(R.id.tv_select_add)).getText().toString());
        laidOut(edit, R.id.rv_select).getChildAt(0).findViewById(R.id.ll_select).performClick();
        edit.findViewById(R.id.tv_select_add).performClick();
        // The picker finishes after removing, so the playlist screen comes back to the front.
        assertTrue(edit.isFinishing());
        screen.pause().resume();
        assertEquals(1, screen.get().adapter.getItemCount());
        assertEquals("Night Drive", db.getPlaylistSongs(road.id, false).get(0).title);

        // Songs played recently (offline) are offered and added.
        db.addRecent(song("9", "Dawn"), false);
        SelectSongActivity recent = Robolectric.buildActivity(SelectSongActivity.class, new Intent(app, SelectSongActivity.class)
                .putExtra("pid", road.id).putExtra("type", app.getString(R.string.recent))).setup().get();
        laidOut(recent, R.id.rv_select).getChildAt(0).findViewById(R.id.ll_select).performClick();
        recent.findViewById(R.id.tv_select_add).performClick();
        assertEquals(2, db.getPlaylistSongs(road.id, false).size());
    }

    @Test
    public void queueingThePlaylistOverAnOnlineQueueReplacesItAndPlaysFromTheFirst() throws Exception {
        Playlist road = playlist("Road Trip");
        twoSongs(new DatabaseHelper(app), road);
        AppConfig.playQueue.clear();
        AppConfig.playQueue.add(song("1", "Streamed"));
        // The queue holds an online song, so queueing the offline playlist first asks for
        // confirmation.
        AppConfig.isOnlineQueue = true;
        OfflinePlaylistBySongActivity screen = Robolectric.buildActivity(OfflinePlaylistBySongActivity.class,
                new Intent(app, OfflinePlaylistBySongActivity.class).putExtra("item", road)).setup().get();
        screen.findViewById(R.id.btn_queue).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Accepting replaces the queue with the playlist's two songs in order, sets the position
        // to 0, and starts the service with the play action.
        assertEquals(java.util.List.of("Harbour Lights", "Night Drive"), java.util.List.of(((Song) AppConfig.playQueue.get(0)).title, ((Song) AppConfig.playQueue.get(1)).title));
        assertEquals(2, AppConfig.playQueue.size());
        assertEquals(0, AppConfig.playPosition);
        assertEquals("action.ACTION_PLAY", shadowOf(screen).getNextStartedService().getAction());
        // Static queue state is reset so later tests start from an empty online queue.
        AppConfig.playQueue.clear();
        AppConfig.queueKey = "";
        AppConfig.isOnlineQueue = true;
    }

    @Test
    public void serverSongPlaylistShowsItsSongs() throws Exception {
        DatabaseHelper db = new DatabaseHelper(app);
        // A playlist made with true is shown by AudioByDBPlaylistActivity, with its song added
        // under the same flag.
        Playlist mine = db.addPlaylist("Mine", true).get(0);
        db.addSongToPlaylist(song("3", "City Lights"), mine.id, true);
        AudioByDBPlaylistActivity screen = Robolectric.buildActivity(AudioByDBPlaylistActivity.class,
                new Intent(app, AudioByDBPlaylistActivity.class).putExtra("item", mine)).setup().get();
        assertEquals("City Lights", title(laidOut(screen, R.id.rv), 0, R.id.tv_audio_list_name));
    }
}
