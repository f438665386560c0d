package galdavio.shahjaleel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device library: one album's songs from the media store. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMusicActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    /** The device's media store holding one album with one song. */
    public static class MediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(columns);
            if (uri.getPath().contains("albums")) c.addRow(new Object[]{"5", "Blue Hours", "1"});
            else if (uri.getPath().contains("artists")) c.addRow(new Object[]{"2", "Ada"});
            else if (where.startsWith("album_id") && args[0].equals("5")) c.addRow(new Object[]{"11", "Ada", "Tidal", "5"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Robolectric.setupContentProvider(MediaStore.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void theLibrarysTabsListTheDevicesAlbumsAndArtists() throws Exception {
        OfflineMusicActivity library = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        BackendTest.settle(() -> library.pagerAdapter.primary != null);
        assertTrue(BackendTest.awaitList(library.pagerAdapter.primary.requireView(), R.id.rv).contains("Blue Hours"));
        library.viewPager.setCurrentItem(1);
        assertTrue(BackendTest.awaitList(library.pagerAdapter.primary.requireView(), R.id.rv).contains("Ada"));
    }

    @Test
    public void anAlbumOfTheDeviceListsItsSongs() throws Exception {
        OfflineSongByActivity songs = Robolectric.buildActivity(OfflineSongByActivity.class, new Intent(app, OfflineSongByActivity.class)
                .putExtra("type", app.getString(R.string.albums)).putExtra("id", "5").putExtra("name", "Blue Hours")).setup().get();
        RecyclerView rv = laidOut(songs.findViewById(R.id.rv));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Tidal", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_off_songlist_name)).getText().toString());
    }
}
