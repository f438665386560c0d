/*
 * Lists downloaded songs inside the player screen inherited from NSoftsPlayerActivity. onCreate
 * inflates the audio list into the content frame, locks the drawer, hides bottom navigation, sets
 * up the toolbar, database helper and banner ad, and configures the RecyclerView. Song loading
 * through SongLoader starts right away when the storage or audio permission is already granted;
 * otherwise checkPermission requests it and onRequestPermissionsResult starts the load on a grant.
 * Search text from the menu goes to a PagerCallback. Sticky Album events make the adapter redraw.
 */
package galdavio.shahjaleel.activity;

import app.models.Album;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tasks.SongLoader;

import app.adapters.OfflineSongsAdapter;
import app.callback2.CallbackAdapter;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.tasks.ViewInflater;

import com.galdavio.shahjaleel.R;

import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import search.PagerCallback;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class DownloadActivity extends NSoftsPlayerActivity {

    public static final int NO_CODE = 0;

    public RecyclerView audioRecyclerView;
    /**
     * Raw list filled after onCreate creates it empty; its element type is not fixed here.
     */
    public ArrayList audioList;
    /**
     * Not assigned in this class, so each use here checks it for null.
     */
    public OfflineSongsAdapter audioAdapter;
    public DatabaseHelper audioLoader;
    public AdapterClickListener audioPresenter;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * Replaced in onCreate by the localised "no songs found" text; the empty default applies only
     * before that.
     */
    public String emptyMessage = "";

    public SearchView searchView;

    /**
     * Built with the activity, before onCreate runs, and attached to the SearchView each time the
     * options menu is created.
     */
    public final PagerCallback queryListener = new PagerCallback(this, 4);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout content_frame = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.fragment_audio, content_frame);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigation.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);

        toolbar.setTitle(getString(R.string.downloads));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A null or false theme-mode value selects the black back icon; only an explicit true
            // selects white.
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_backspace_white);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_backspace_black);
            }
        }

        audioLoader = new DatabaseHelper(this);
        // The presenter receives this activity and a CallbackAdapter with code 3, then shows a
        // banner ad in adLayout.
        audioPresenter = new AdapterClickListener(this,new CallbackAdapter(this, 3));
        audioPresenter.showBannerAd(adLayout, "");

        emptyMessage = getString(R.string.error_no_songs_found);
        audioList = new ArrayList();

        progressBar = findViewById(R.id.pb_audio);
        emptyLayout = findViewById(R.id.fl_empty);

        audioRecyclerView = findViewById(R.id.rv_audio);
        // Orientation 1 is RecyclerView's vertical constant, and the list is not reversed.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, 1, false);
        audioRecyclerView.setLayoutManager(layoutmanager);
        ViewInflater.setupRecyclerView(audioRecyclerView);
        audioRecyclerView.setHasFixedSize(true);

        // checkPermission returns a boxed Boolean, and TRUE.equals treats anything but true as not
        // granted. When it is false the load waits for onRequestPermissionsResult.
        if (Boolean.TRUE.equals(checkPermission())) {
            new SongLoader(this, 1).execute();
        }
    }

    @Override
    public final Boolean checkPermission() {
        // The permission depends on the API level: 33 and above asks for READ_MEDIA_AUDIO, 29 to
        // 32 for READ_EXTERNAL_STORAGE, and below 29 for WRITE_EXTERNAL_STORAGE. For example, an
        // API 30 device checks READ_EXTERNAL_STORAGE. Each request uses code 1, which
        // onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= 33) {
            int readExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
            if (readExternalPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 1);
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= 29) {
            int readExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readExternalPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                return true;
            }
        } else {
            int writeExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writeExternalPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Close failures are caught and printed so super.onDestroy() always runs. The helper is
        // closed before the adapter's database.
        try {
            audioLoader.close();
            if (audioAdapter != null) {
                audioAdapter.closeDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The Album payload is not read; any posted Album just redraws every row. Removing the sticky
     * event after handling stops it from being redelivered to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(Album album) {
        if (audioAdapter != null) {
            audioAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(album);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing on the home (up) arrow still passes the item to super, whose return value
            // is used.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate( R.menu.menu_search, menu);
        // COLLAPSE_ACTION_VIEW lets the search field collapse back to its icon. The action view
        // may be null, which is why it is checked before the listener is set.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is requested per call, so only the first result is checked. An empty
        // result array, such as from a cancelled request, falls to the error toast.
        if (requestCode == 1)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new SongLoader(this, 1).execute();
            } else {
                Toast.makeText(this, getResources().getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
