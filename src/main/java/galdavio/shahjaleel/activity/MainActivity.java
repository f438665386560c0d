/*
 * Runs the app's main screen: a navigation drawer, a row of five bottom tabs and a fragment
 * container, built on NSoftsPlayerActivity, which supplies the tabs, navigationView, slidingPanel,
 * dbHelper and sharedPref used here. onCreate wires the listeners, starts the consent and
 * review-flow requests, loads about info and shows the dashboard as the root fragment. Every
 * screen change goes through replaceFragment, which leaves at most one fragment stacked above the
 * dashboard. onBackPressed reads the fragment tags to bring the drawer check and tab highlight
 * (updateNavBadges) back in step. AppConfig.isAppOpen is set true in onCreate and false in
 * onDestroy.
 */
package galdavio.shahjaleel.activity;

import dialog.ExitDialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.theme.ThemeEngine;

import com.galdavio.shahjaleel.R;

import app.listeners.ReviewCompleteListener;
import app.listeners.TabClickListener;
import app.ads.ConsentState;
import app.ads.ConsentLoadListener;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import config.AppConfig;

import app.ui.home.AudioFragment;
import app.ui.home.DashboardFragment;

import loaders.DataLoader;

import navigation.NavItem;

import app.database.AdapterClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import androidx.core.content.ContextCompat;

public class MainActivity extends NSoftsPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {

    public ThemeEngine themeEngine;
    /**
     * Not assigned anywhere in this class; while it is still null at exit, back shows ExitDialog
     * instead of the in-app review flow.
     */
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;
    public FragmentManager fragmentManager;
    public static final int NO_FLAGS = 0;

    /**
     * Looked up from the drawer menu in onCreate and null before that; updateLoginMenu checks only
     * loginMenuItem and assumes the other two were found with it.
     */
    public MenuItem loginMenuItem, profileMenuItem, subscriptionMenuItem;

    /**
     * Checks run in a fixed order: close an open drawer, then collapse an expanded player panel,
     * then step back from a non-home screen, and only on the home tab offer review or exit.
     */
    @Override
    public final void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();

        } else if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)){
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        } else if (!navHome.isActive()) {
            // replaceFragment leaves one back-stack entry above the dashboard, so the count is 1
            // and index 0 gives the dashboard's tag, the screen that back returns to.
            String title = fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()-1).getTag();
            if (title != null) {
                // Maps a fragment tag to its drawer item and tab position. The dashboard and home
                // titles both select the home tab (0). Position 5 covers screens with no bottom
                // tab, and updateNavBadges then clears every tab. Search checks the home drawer
                // item but still clears the tabs.
                Map<String, NavItem> menuItemMap = new HashMap<>();
                menuItemMap.put(getString(R.string.dashboard), new NavItem(R.id.nav_home, 0));
                menuItemMap.put(getString(R.string.nav_home), new NavItem(R.id.nav_home, 0));
                menuItemMap.put(getString(R.string.categories), new NavItem(R.id.nav_categories, 1));
                menuItemMap.put(getString(R.string.artist), new NavItem(R.id.nav_artist, 2));
                menuItemMap.put(getString(R.string.albums), new NavItem(R.id.nav_albums, 3));
                menuItemMap.put(getString(R.string.recently), new NavItem(R.id.nav_recently, 4));
                menuItemMap.put(getString(R.string.all_songs), new NavItem(R.id.nav_latest, 5));
                menuItemMap.put(getString(R.string.playlist), new NavItem(R.id.nav_playlist, 5));
                menuItemMap.put(getString(R.string.myplaylist), new NavItem(R.id.nav_myplaylist, 5));
                menuItemMap.put(getString(R.string.downloads), new NavItem(R.id.nav_downloads, 5));
                menuItemMap.put(getString(R.string.search), new NavItem(R.id.nav_home, 5));

                NavItem menuItem = menuItemMap.get(title);
                if (menuItem != null) {
                    navigationView.setCheckedItem(menuItem.menuId);
                    updateNavBadges(menuItem.position);
                }
            }
            // The dashboard's tag is shown as the home label, so the bar matches the checked
            // drawer item.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(Objects.equals(title, getString(R.string.dashboard)) ? getString(R.string.nav_home) : title);
            }
            // Pops the single back-stack entry, removing the added fragment and revealing the
            // hidden dashboard.
            super.onBackPressed();
        } else {

            if (reviewInfo != null) {
                // Mode 0 of ReviewCompleteListener is used for the exit-time flow, while onCreate
                // uses mode 1 for the initial request.
                reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(new ReviewCompleteListener(this, 0));
            } else {
                ExitDialog.show(this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrameLayout = findViewById(R.id.content_frame);
        // Inflates the screen content into the frame that the base layout provides.
        getLayoutInflater().inflate(R.layout.content_main, contentFrameLayout);

        // Must be set before the comparison below. Because it is true here, a true theme mode
        // gives the white menu icon and anything else gives the black one.
        AppConfig.isAppOpen = true;

        // Created before the network check further down, which depends on it.
        adapterClickListener = new AdapterClickListener(this);
        themeEngine = new ThemeEngine(MainActivity.this);
        fragmentManager = getSupportFragmentManager();

        navigationView.setNavigationItemSelectedListener(this);

        if (getSupportActionBar() != null) {
            if (AppConfig.isAppOpen.equals(themeEngine.getIsThemeMode())){
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white);
            } else {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black);
            }
        }

        // Fetched before updateLoginMenu runs, so the menu shows the right login state on the
        // first frame.
        Menu menu = navigationView.getMenu();
        loginMenuItem = menu.findItem(R.id.nav_login);
        profileMenuItem = menu.findItem(R.id.nav_profile);
        subscriptionMenuItem = menu.findItem(R.id.nav_subscription);

        // ConsentState carries this activity and the consent information to ConsentLoadListener.
        // The error callback is empty, so a failed update is silently ignored.
        ConsentState consentInformation = new ConsentState();
        consentInformation.activity = this;
        consentInformation.consentInfo = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.consentInfo.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentLoadListener(consentInformation), requestConsentError -> {
                });

        updateLoginMenu();

        // When online, DataLoader runs first and loadAboutInfo follows in its callback. Offline,
        // the about info is loaded straight from dbHelper. Exceptions in either path are only
        // printed.
        if (adapterClickListener.isNetworkAvailable()) {
            new DataLoader(this, response -> {
                try {
                    dbHelper.loadAboutInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).execute();
        } else {
            try {
                dbHelper.loadAboutInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // use  real manager
        ReviewManager manager = ReviewManagerFactory.create(this);

        reviewManager = manager;
        // Requests review info at startup so that it can be ready by the time the user backs out
        // of the home tab.
        Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();
        reviewInfoTask.addOnCompleteListener(new ReviewCompleteListener(this, 1));

        // These tab indexes match the positions that updateNavBadges takes.
        navHome.setOnClickListener(new TabClickListener(this, 0));
        navCategories.setOnClickListener(new TabClickListener(this, 1));
        navArtist.setOnClickListener(new TabClickListener(this, 2));
        navAlbums.setOnClickListener(new TabClickListener(this, 3));
        navRecently.setOnClickListener(new TabClickListener(this, 4));


        // Going through the dashboard branch of replaceFragment uses replace without a back-stack
        // entry, so the dashboard becomes the root screen.
        replaceFragment(new DashboardFragment(), this.getResources().getString(R.string.dashboard), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);

        // Asks for notification permission once, and the outcome is discarded through
        // Continue.none().
        OneSignal.getNotifications().requestPermission(false, Continue.none());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer selections are passed to MultiDelegate together with the drawer menu. Its boolean
        // result tells NavigationView whether to show the item as selected.
        return new app.delegate.MultiDelegate(this, 6).onMenuItemSelected((MenuBuilder) navigationView.getMenu(), item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // On a grant, opens the downloads screen and clears all tabs with position 5. On a
            // denial or a cancelled request, only a toast is shown.
            case 10: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    replaceFragment(new AudioFragment(), getString(R.string.downloads), fragmentManager);
                    updateNavBadges(5);

                } else {
                    Toast.makeText(this, getResources().getString(R.string.error_cannot_use_features), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Called for every request code, including 10.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Activates the tab at pos (0–4) with an empty badge and deactivates the others with a null
     * badge. The isActive checks mean each tab is touched only when its state actually changes.
     * For example, pos 2 activates navArtist and deactivates the other four. Any value outside
     * 0–4, such as 5, already leaves all tabs inactive after the first five blocks.
     */
    public final void updateNavBadges(int pos) {

        if (pos == 0) {
            if (!navHome.isActive()){
                navHome.activate();
                navHome.setBadgeText("");
            }
        } else {
            if (navHome.isActive()){
                navHome.deactivate();
                navHome.setBadgeText(null);
            }
        }

        if (pos == 1) {
            if (!navCategories.isActive()){
                navCategories.activate();
                navCategories.setBadgeText("");
            }
        } else {
            if (navCategories.isActive()){
                navCategories.deactivate();
                navCategories.setBadgeText(null);
            }
        }

        if (pos == 2) {
            if (!navArtist.isActive()){
                navArtist.activate();
                navArtist.setBadgeText("");
            }
        } else {
            if (navArtist.isActive()){
                navArtist.deactivate();
                navArtist.setBadgeText(null);
            }
        }

        if (pos == 3) {
            if (!navAlbums.isActive()){
                navAlbums.activate();
                navAlbums.setBadgeText("");
            }
        } else {
            if (navAlbums.isActive()){
                navAlbums.deactivate();
                navAlbums.setBadgeText(null);
            }
        }

        if (pos == 4) {
            if (!navRecently.isActive()){
                navRecently.activate();
                navRecently.setBadgeText("");
            }
        } else {
            if (navRecently.isActive()){
                navRecently.deactivate();
                navRecently.setBadgeText(null);
            }
        }

        if (pos == 5) {

            if (navHome.isActive()) {
                navHome.deactivate();
                navHome.setBadgeText(null);
            }

            if (navCategories.isActive()) {
                navCategories.deactivate();
                navCategories.setBadgeText(null);
            }

            if (navArtist.isActive()) {
                navArtist.deactivate();
                navArtist.setBadgeText(null);
            }

            if (navAlbums.isActive()) {
                navAlbums.deactivate();
                navAlbums.setBadgeText(null);
            }

            if (navRecently.isActive()) {
                navRecently.deactivate();
                navRecently.setBadgeText(null);
            }
        }
    }

    /**
     * The subscription item is always hidden. A logged-in user sees the profile item and a logout
     * entry, and everyone else sees login without a profile item.
     */
    public final void updateLoginMenu(){
        if (loginMenuItem != null) {

            subscriptionMenuItem.setVisible(false);

            if (sharedPref.isLoggedIn()){
                profileMenuItem.setVisible(true);
                loginMenuItem.setTitle(getResources().getString(R.string.logout));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_logout));
            } else {
                profileMenuItem.setVisible(false);
                loginMenuItem.setTitle(getResources().getString(R.string.login));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_login));
            }
        }
    }

    /**
     * Keeps the stack at most two deep: the dashboard plus one added screen.
     */
    public final void replaceFragment(Fragment fragment, String title, FragmentManager fragmentManager) {
        // popBackStack is asynchronous, so the count does not fall during this loop, and one pop
        // is queued for each existing entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        // Runs the queued pops now, so getFragments below reflects a stack that has been cut back
        // to the dashboard.
        fragmentManager.executePendingTransactions();

        final androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (!title.equals(getString(R.string.dashboard))) {
            // The pops above have run, so the count here is 0 and the fragment at that index is
            // the dashboard.
            fragmentTransaction.hide(fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount()));
            // Adding instead of replacing keeps the dashboard alive underneath. The back-stack
            // entry lets back remove this fragment and show the dashboard again.
            fragmentTransaction.add(R.id.fragment, fragment, title);
            fragmentTransaction.addToBackStack(title);
        } else {
            // Replace removes the fragments in the container, and leaving it off the back stack
            // makes the dashboard the root.
            fragmentTransaction.replace(R.id.fragment, fragment, title);
        }
        fragmentTransaction.commit();

        if (getSupportActionBar()!=null){
            getSupportActionBar().setTitle(title);
        }

        // Collapses an expanded player so that the new screen can be seen.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED){
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

    }

    @Override
    public final void onResume() {
        // Refreshes the login items in case the login state changed while another screen was
        // shown.
        updateLoginMenu();

        if (Boolean.TRUE.equals(AppConfig.settingsChanged)) {
            // The flag is cleared before recreate so that the new instance does not recreate
            // itself again.
            AppConfig.settingsChanged = false;
            recreate();
        }

        super.onResume();
    }

    @Override
    public final void onDestroy() {
        AppConfig.isAppOpen = false;

        // Stops the player service only when a player exists and is paused, so music that is still
        // playing keeps going after the activity is destroyed.
        if (PlayerService.player != null && !PlayerService.player.getPlayWhenReady()) {
            Intent intent = new Intent(getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            this.stopService(intent);
        }
        super.onDestroy();
    }
}
