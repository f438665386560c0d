/*
 * Checks the device library screens against a fake media store. A ContentProvider registered under
 * the media authority answers album, artist and album-song queries with fixed rows, and it serves
 * album 5's art as a freshly drawn PNG. The library's album and artist tabs and one album's song
 * list are laid out, and their rows must show the names and the art. Real art is told apart from a
 * placeholder by sampling one pixel for the ART colour.
 */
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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device library: one album's songs from the media store. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMusicActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    /** The colour of the album's art. */
    static final int ART = 0xFF3366CC;

    /** The device's media store holding one album with one song, two artists, and the album's art. */
    public static class MediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The cursor takes the caller's projection, so each fixed row's values fill the
            // requested columns in order; a row of another length than the projection makes addRow
            // throw.
            MatrixCursor c = new MatrixCursor(columns);
            if (uri.getPath().contains("albums")) c.addRow(new Object[]{"5", "Blue Hours", "1"});
            else if (uri.getPath().contains("artists")) { c.addRow(new Object[]{"2", "Ada"}); c.addRow(new Object[]{"3", "Bo"}); }
            else if (where.startsWith("album_id") && args[0].equals("5")) c.addRow(new Object[]{"11", "Ada", "Tidal", "5"});
            // Any other query, including songs of another album, returns an empty cursor.
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only album 5 has art; other art requests fail the way a missing file would.
            if (!uri.getPath().equals("/external/audio/albumart/5")) throw new FileNotFoundException(uri.toString());
            try {
                // 300 px, the size the album grid asks for, so it is shown as decoded
                File art = File.createTempFile("albumart", ".png");
                // Each request writes a new temp file, removed when the JVM exits.
                art.deleteOnExit();
                Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                b.eraseColor(ART);
                try (FileOutputStream out = new FileOutputStream(art)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
                // The read-only descriptor goes to the caller, which is responsible for closing
                // it.
                return ParcelFileDescriptor.open(art, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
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
        // Exact 1000 by 2000 specs give the list a real size, so rows exist for getChildAt.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Whether the image shows the album's art (not its placeholder). */
    static boolean showsArt(ImageView image) {
        // Fails for a placeholder or for a drawable that is not a BitmapDrawable, since only the
        // art's bitmap has ART at pixel (2, 2).
        return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(2, 2) == ART;
    }

    @Test
    public void theLibrarysTabsListTheDevicesAlbumsAndArtists() throws Exception {
        OfflineMusicActivity library = Robolectric.buildActivity(OfflineMusicActivity.class).setup().get();
        // The primary fragment exists only once the pager has set it, so its view is read only
        // after that.
        BackendTest.settle(() -> library.pagerAdapter.primary != null);
        assertTrue(BackendTest.awaitList(library.pagerAdapter.primary.requireView(), R.id.rv).contains("Blue Hours"));
        // The album's row shows its art from the media store.
        RecyclerView albums = library.pagerAdapter.primary.requireView().findViewById(R.id.rv);
        PlayerServiceTest.awaitTimed(() -> showsArt(albums.getChildAt(0).findViewById(R.id.iv_albums)));
        // Page 1 makes the artists fragment the primary one, and its list must hold both names.
        library.viewPager.setCurrentItem(1);
        assertTrue(BackendTest.awaitList(library.pagerAdapter.primary.requireView(), R.id.rv).containsAll(java.util.List.of("Ada", "Bo")));
        // The whole list is in, so no loading footer turns under it.
        assertEquals(android.view.View.GONE, MainActivityTest.footerBar(library.pagerAdapter.primary.requireView().findViewById(R.id.rv), 2).getVisibility());
    }

    @Test
    public void anAlbumOfTheDeviceListsItsSongs() throws Exception {
        // Opened by album with id 5, the song query's where starts with album_id and its first
        // argument is 5, so the provider returns the single song Tidal.
        OfflineSongByActivity songs = Robolectric.buildActivity(OfflineSongByActivity.class, new Intent(app, OfflineSongByActivity.class)
                .putExtra("type", app.getString(R.string.albums)).putExtra("id", "5").putExtra("name", "Blue Hours")).setup().get();
        RecyclerView rv = laidOut(songs.findViewById(R.id.rv));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Tidal", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_off_songlist_name)).getText().toString());
        PlayerServiceTest.awaitTimed(() -> showsArt(rv.getChildAt(0).findViewById(R.id.iv_off_songlist)));
    }
}
