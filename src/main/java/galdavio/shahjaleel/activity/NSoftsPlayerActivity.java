/*
 * Builds the shared chrome that every subclass inherits and keeps the player panel in step with
 * PlayerService. onCreate finds the views and wires the player buttons to action intents. It also
 * binds repeat and shuffle to AppConfig flags and sizes the volume bar from the music stream. It
 * then registers for EventBus events, draws the current song and starts a poll of the player
 * position once a second. Song, album and playlist events all end in updatePlayer, which reads the
 * queue and position from AppConfig each time. onDestroy unregisters and stops the poll, so
 * subclasses must call super in both onCreate and onDestroy.
 */
package galdavio.shahjaleel.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.ViewPager;

import com.galdavio.shahjaleel.R;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sheet.MenuSheetDialog;
import app.database.AdapterClickListener;
import app.database.DatabaseHelper;
import app.interfaces.LoadListener;
import app.listeners.BlurBackgroundCallback;
import app.listeners.PanelClickListener;
import app.listeners.PlayerPagerAdapter;
import app.listeners.PlayerPanelSlideListener;
import app.listeners.PlayerSeekBarListener;
import app.models.Album;
import app.models.Playlist;
import app.models.Song;
import app.prefs.DispatchHolder;
import app.remote.ResultTask;
import config.AppConfig;

/**
 * Base of the screens with the drawer, toolbar, bottom bar and the sliding mini/full player. Subclasses
 * inflate their content into R.id.content_frame after super.onCreate. Several callers name one view
 * or helper differently, so those fields hold the same object.
 */
public class NSoftsPlayerActivity extends AppCompatActivity {

    /**
     * Preferences and login state: whether the volume bar shows, and the user id for favourites.
     */
    public DispatchHolder sharedPref;
    public AdapterClickListener helper, adapterClickListener;
    /**
     * Opened in onCreate for subclasses to use.
     */
    public DatabaseHelper dbHelper;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar, topBar, mainToolbar;
    public LinearLayout adContainer, adViewLayout, adLayout, bottomBar, bottomNavigation;
    public BubbleToggleView navHome, navCategories, navArtist, navAlbums, navRecently;
    public BubbleToggleView dashboardTab, categoriesTab, artistTab, albumsTab, recentTab;
    /**
     * Hidden while the queue is empty; updatePlayer brings it back collapsed.
     */
    public SlidingUpPanelLayout slidingPanel;
    public View miniPlayerView;
    public ViewPager viewPager;
    /**
     * Its currentPlaylistId is compared with AppConfig.queueKey to tell a new list from a plain
     * song change.
     */
    public PlayerPagerAdapter pagerAdapter;
    public SeekBar volumeSeekBar;
    public ImageView volumeIcon, favIcon;
    /**
     * Its STREAM_MUSIC range and level set the volume bar's max and start position.
     */
    public AudioManager audioManager;
    /** False while the panel animates the volume bar, so those updates are not written back. */
    public Boolean volumeChangeAllowed = Boolean.TRUE;
    public RatingBar ratingBar;
    /** The play/pause toggle: checked while playing. */
    public ToggleButton playerControls;
    /** Queue and now-playing settings; the artwork palette tints both. */
    public Button primaryButton, secondaryButton;
    public TextView titleText, artistText, miniTitleText;
    /** The song's seek bar (a percentage, as PlayerSeekBarListener seeks; left alone while held) and its times follow playback each second. */
    public SeekBar songSeekBar;
    public TextView currentTimeText, totalTimeText;
    /**
     * Bound to the main looper, so updateSeekBar may touch views.
     */
    public final Handler seekHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in onDestroy cancels exactly the pending
     * post.
     */
    public final Runnable seekUpdater = this::updateSeekBar;
    public ImageView miniPlayIcon;
    /** Loads the song's art blurred into the player's background; held here, as Picasso holds targets weakly. */
    public BlurBackgroundCallback blurBackground;
    /**
     * Read once from ThemeEngine; a null answer counts as light.
     */
    public boolean isDarkMode;

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_nsofts_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new DispatchHolder(this);
        helper = adapterClickListener = new AdapterClickListener(this);
        dbHelper = new DatabaseHelper(this);
        isDarkMode = Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode());
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        // Set as the action bar with the up arrow. onOptionsItemSelected turns a tap on that arrow
        // into opening the drawer.
        toolbar = topBar = mainToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adContainer = adViewLayout = adLayout = findViewById(R.id.ll_adView);
        bottomBar = bottomNavigation = findViewById(R.id.ll_bottom_nav);
        navHome = dashboardTab = findViewById(R.id.nav_bottom_home);
        navCategories = categoriesTab = findViewById(R.id.nav_bottom_categories);
        navArtist = artistTab = findViewById(R.id.nav_bottom_artist);
        navAlbums = albumsTab = findViewById(R.id.nav_bottom_albums);
        navRecently = recentTab = findViewById(R.id.nav_bottom_recently);

        slidingPanel = findViewById(R.id.sliding_layout);
        slidingPanel.addPanelSlideListener(new PlayerPanelSlideListener(this));
        miniPlayerView = findViewById(R.id.ll_min_header);
        // Index 0 tells the shared PanelClickListener that the header was tapped; index 1 below is
        // the mini play icon.
        miniPlayerView.setOnClickListener(new PanelClickListener(this, 0));
        miniTitleText = findViewById(R.id.tv_min_title);
        miniPlayIcon = findViewById(R.id.iv_min_play);
        miniPlayIcon.setOnClickListener(new PanelClickListener(this, 1));
        // Given the blur ImageView directly, because no field holds that view.
        blurBackground = new BlurBackgroundCallback(this, findViewById(R.id.iv_bg_blur));

        viewPager = findViewById(R.id.viewPager_song);
        // Not attached to viewPager here. onQueueChange only resets an adapter that is already
        // attached.
        pagerAdapter = new PlayerPagerAdapter(this);
        titleText = findViewById(R.id.tv_player_title);
        artistText = findViewById(R.id.tv_player_artist);
        ratingBar = findViewById(R.id.rb_player);
        favIcon = findViewById(R.id.iv_player_fav);
        favIcon.setOnClickListener(v -> toggleFavorite());
        songSeekBar = findViewById(R.id.sb_player_song);
        // Listener kind 1 drives the song bar; kind 0 below drives the volume bar.
        songSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, 1));
        currentTimeText = findViewById(R.id.tv_player_time);
        totalTimeText = findViewById(R.id.tv_player_duration);
        playerControls = findViewById(R.id.tb_player_play);
        // This also fires when updatePlayer sets the checked state. Comparing with the service's
        // real state makes that call send nothing, so only a tap by the user toggles playback.
        playerControls.setOnCheckedChangeListener((button, checked) -> {
            if (checked != PlayerService.isPlayerPlaying()) sendAction("action.ACTION_TOGGLE");
        });
        findViewById(R.id.iv_player_previous).setOnClickListener(v -> sendAction("action.ACTION_PREVIOUS"));
        findViewById(R.id.iv_player_next).setOnClickListener(v -> sendAction("action.ACTION_NEXT"));
        // PlayerService reads these two modes when a song ends and on next/previous.
        ToggleButton repeat = findViewById(R.id.tb_player_repeat), shuffle = findViewById(R.id.tb_player_shuffle);
        repeat.setChecked(AppConfig.isLoop);
        // Writes the shared static flag at once, with no answer from the service.
        repeat.setOnCheckedChangeListener((button, checked) -> AppConfig.isLoop = checked);
        shuffle.setChecked(AppConfig.isShuffle);
        shuffle.setOnCheckedChangeListener((button, checked) -> AppConfig.isShuffle = checked);

        volumeSeekBar = findViewById(R.id.sb_player_volume);
        volumeIcon = findViewById(R.id.iv_player_volume);
        // Max and progress both use the stream's own volume steps, for example 0 to 15, so one
        // unit of the bar is one step.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Attached after the starting progress is set, so that first value is not sent back to the
        // stream.
        volumeSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, 0));
        // The now-playing setting "switch_volume" shows or hides the volume bar.
        int volume = sharedPref.sharedPreferences.getBoolean("switch_volume", true) ? View.VISIBLE : View.GONE;
        volumeSeekBar.setVisibility(volume);
        volumeIcon.setVisibility(volume);

        primaryButton = findViewById(R.id.btn_player_queue);
        primaryButton.setOnClickListener(v -> startActivity(new Intent(this, QueueActivity.class)));
        secondaryButton = findViewById(R.id.btn_player_setting);
        secondaryButton.setOnClickListener(v -> startActivity(new Intent(this, SettingNowPlayingActivity.class)));
        // A new sheet is built on every tap.
        findViewById(R.id.btn_player_menu).setOnClickListener(v -> new MenuSheetDialog(this).show());

        EventBus.getDefault().register(this);
        // Draws the state once at start; later changes arrive by event.
        updatePlayer();
        // Starts the poll now. updateSeekBar posts itself again every 1000 ms until onDestroy
        // removes it.
        seekHandler.post(seekUpdater);
    }

    /**
     * Turns the player's millisecond position into a percentage and two time labels. For example,
     * 90000 of 240000 ms gives progress 37 (integer division, 37.5 cut down), with times 01:30 and
     * 04:00.
     */
    public void updateSeekBar() {
        // A duration of 0 or less would make the percentage meaningless or divide by zero, so the
        // views keep their last values.
        if (PlayerService.player != null && PlayerService.player.getDuration() > 0) {
            // Kept in long so that position times 100 cannot overflow an int on long tracks.
            long position = PlayerService.player.getCurrentPosition(), duration = PlayerService.player.getDuration();
            if (!songSeekBar.isPressed()) songSeekBar.setProgress((int) (position * 100 / duration));
            currentTimeText.setText(DateUtils.formatElapsedTime(position / 1000));
            totalTimeText.setText(DateUtils.formatElapsedTime(duration / 1000));
        }
        // Posted even when nothing is playing, so the poll keeps running and picks up the next
        // song.
        seekHandler.postDelayed(seekUpdater, 1000);
    }

    /** Shows the song at AppConfig.playPosition and the play state; hides the panel while the queue is empty. */
    public void updatePlayer() {
        // The size check also covers a playPosition left past the end of a shorter queue.
        if (AppConfig.playQueue.isEmpty() || AppConfig.playPosition >= AppConfig.playQueue.size()) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            return;
        }
        Song song = (Song) AppConfig.playQueue.get(AppConfig.playPosition);
        titleText.setText(song.title);
        miniTitleText.setText(song.title);
        artistText.setText(song.artist);
        Picasso.get().load(Uri.parse(song.image)).into(blurBackground);
        // A null favourite shows as off.
        showFavorite(Boolean.TRUE.equals(song.favorite));
        try {
            // avgRate is text: "4.5" shows four and a half stars, while null or non-numeric text
            // falls back to 0.
            ratingBar.setRating(Float.parseFloat(song.avgRate));
        } catch (Exception e) {
            ratingBar.setRating(0);
        }
        // This triggers the checked listener, which sends nothing because the state already
        // matches the service.
        playerControls.setChecked(PlayerService.isPlayerPlaying());
        miniPlayIcon.setImageResource(PlayerService.isPlayerPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // A hidden panel is shown collapsed; a collapsed or expanded panel stays as the user left
        // it.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        // Only the expanded panel moves the pager, so the visible song page follows next and
        // previous.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            viewPager.setCurrentItem(AppConfig.playPosition);
        }
    }

    /** Posts the current song's favourite (post_favourite): the star flips at once and then shows the server's answer. */
    public void toggleFavorite() {
        if (!sharedPref.isLoggedIn()) {
            Toast.makeText(this, getString(R.string.login), Toast.LENGTH_SHORT).show();
            return;
        }
        // Guards the queue lookup below against an empty queue.
        if (!isActionAllowed()) return;
        // The song is captured, so the answer updates the song that was tapped even if playback
        // moves on meanwhile.
        Song song = (Song) AppConfig.playQueue.get(AppConfig.playPosition);
        new ResultTask(new LoadListener() {
            public void onStart() {
                // Only the icon flips here; song.favorite stays unchanged until a successful
                // answer.
                showFavorite(!Boolean.TRUE.equals(song.favorite));
            }

            public void onResult(String result, String status, String message) {
                // Any result other than "1" leaves the icon flipped but song.favorite unchanged,
                // so the next updatePlayer shows the stored state again.
                if (!result.equals("1")) {
                    Toast.makeText(NSoftsPlayerActivity.this, getString(R.string.error_server_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A status of "1" means the song is now a favourite; any other status means it is
                // not.
                song.favorite = status.equals("1");
                showFavorite(song.favorite);
                Toast.makeText(NSoftsPlayerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }, helper.buildRequest("post_favourite", 0, song.id, "", "", "", sharedPref.getUid(), "", "", "", "", "", "", "", null), 1).execute();
    }

    public void showFavorite(boolean favorite) {
        favIcon.setImageResource(favorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /** The player menu's actions need a song in the queue. */
    public boolean isActionAllowed() {
        if (AppConfig.playQueue.isEmpty()) {
            Toast.makeText(this, getString(R.string.error_no_songs_found), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /** True when the songs on the device may be read; otherwise asks for it with request code 1. */
    public Boolean checkPermission() {
        // From API 33, audio files need READ_MEDIA_AUDIO; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Returns false without waiting; the user's answer arrives later in
        // onRequestPermissionsResult with code 1.
        requestPermissions(new String[]{permission}, 1);
        return false;
    }

    private void sendAction(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    /** PlayerService posts the song once it is ready; after a new list the pager is built again for it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSongChange(Song song) {
        // null is passed because onQueueChange does not read its argument.
        if (!AppConfig.queueKey.equals(pagerAdapter.currentPlaylistId)) onQueueChange(null);
        else updatePlayer();
    }

    /**
     * The empty Playlist event tells that the queue changed. PlayerPagerAdapter pages it directly, so an attached
     * pager is built again; the low priority lets PlayerService move playPosition first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onQueueChange(Playlist playlist) {
        // Setting the same adapter again makes the pager drop its pages and read the queue anew; a
        // pager with no adapter is left alone.
        if (viewPager.getAdapter() != null) viewPager.setAdapter(pagerAdapter);
        updatePlayer();
    }

    /** PlayerService posts an empty album when playback or buffering changes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayStateChange(Album album) {
        updatePlayer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the drawer only when it is unlocked. A subclass that locks it closed gets the
        // default handling for the up arrow.
        if (item.getItemId() == android.R.id.home && drawerLayout.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Without this, the 1000 ms poll would keep posting and hold the activity after it is
        // destroyed.
        seekHandler.removeCallbacks(seekUpdater);
        super.onDestroy();
    }
}
