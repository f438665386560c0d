/*
 * Adds a tabbed local music library screen on top of NSoftsPlayerActivity, inflating its own
 * layout into the parent's content frame and hiding the drawer, main toolbar and bottom bar it
 * inherits. The ViewPager tabs are connected only once audio read access is granted.
 * checkPermission picks the permission by SDK level and requests it with code 1 when it is
 * missing. On a grant, the tabs are set up either directly from onCreate or later in
 * onRequestPermissionsResult; on a refusal a toast is shown. Back first collapses an expanded
 * player panel before leaving.
 */
package galdavio.shahjaleel.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.ViewPager;

import com.galdavio.shahjaleel.R;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import ui.MusicPagerAdapter;

public class OfflineMusicActivity extends NSoftsPlayerActivity {
    
    public MusicPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameChild = findViewById(R.id.content_frame);
        // Inflating into content_frame keeps the parent's views and fields such as drawerLayout,
        // mainToolbar and slidingPanel usable here.
        getLayoutInflater().inflate(R.layout.activity_offline_music, frameChild);

        // Locking the drawer closed stops it from being swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // INVISIBLE hides the parent toolbar but keeps its layout space, unlike GONE used for the
        // bottom bar.
        mainToolbar.setVisibility(View.INVISIBLE);
        adViewLayout.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
        
        Toolbar toolbar = findViewById(R.id.toolbar_offline);
        toolbar.setTitle(getString(R.string.music_library));
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // Boolean.TRUE.equals treats a null theme flag as false, so the black arrow is used
            // unless theme mode is set to true.
            if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode()))
                actionBar.setHomeAsUpIndicator(R.drawable.ic_backspace_white);
            else
                actionBar.setHomeAsUpIndicator(R.drawable.ic_backspace_black);
        }

        helper.showBannerAd(adViewLayout,"");

        // The adapter is created here but attached to the pager only in setupViewPager, after
        // permission is confirmed.
        pagerAdapter = new MusicPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.setOffscreenPageLimit(5);

        tabLayout = findViewById(R.id.tabs);
        // When permission is missing, checkPermission has already sent the request, and the pager
        // stays without an adapter until the result arrives.
        if (Boolean.TRUE.equals(checkPermission()))
            setupViewPager();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        
        if (id == android.R.id.home){
            finish();
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // An expanded player panel takes the back press and collapses, so a second press is needed
        // to leave.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the request made by each branch of checkPermission; other codes only
        // reach super.
        if (requestCode == 1) {
            // Only the first result is read because every request asks for a single permission; an
            // empty array counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                setupViewPager();
            }else{
                Toast.makeText(OfflineMusicActivity.this, getResources().getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final Boolean checkPermission() {
        // Android 13 and later need READ_MEDIA_AUDIO, Android 10 to 12 need READ_EXTERNAL_STORAGE,
        // and older versions need WRITE_EXTERNAL_STORAGE; each branch returns false right after
        // sending a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 1);
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                return true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The two listeners link both directions: swiping a page selects its tab, and tapping a tab
     * moves the pager.
     */
    public final void setupViewPager() {
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
    
}
