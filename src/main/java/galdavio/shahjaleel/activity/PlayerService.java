/*
 * Plays the app's song queue in the background through one ExoPlayer held in a static field, and
 * links it to a media session, a playback notification and receivers for headset, phone and
 * notification controls. Intents reaching onStartCommand become play, toggle, seek, skip or stop
 * calls. Player callbacks then move AppConfig.playPosition and isPlaying and post events on
 * EventBus so screens can follow. The static player and dataSourceFactory are shared with the
 * static helpers, so onCreate and a first playCurrentTrack must run before queueing or toggling.
 * Online tracks are read through a plain HTTP data source, and downloaded files through a
 * decrypting one.
 */
package galdavio.shahjaleel.activity;

import app.models.Album;
import app.models.Playlist;
import app.models.Song;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import app.image.StateEvent;

import galdavio.shahjaleel.utils.receiver.MediaButtonIntentReceiver;

import com.galdavio.shahjaleel.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;

import adapters.PlayerTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import app.tasks.DescriptionAdapter;

import n3.PagerCallback;

import app.listeners.AudioFocusListener;
import app.listeners.MediaActionReceiver;
import app.listeners.PhoneStateReceiver;
import app.listeners.QueueNavigator;

import config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v3.EncryptedDataSourceFactory;


public class PlayerService extends IntentService implements Player.Listener {

    /**
     * Created in onCreate and set to null in stopPlayerService, so static callers see a missing
     * player only after a stop.
     */
    public static ExoPlayer player;

    /**
     * Set to true whenever a track is requested. onPlaybackStateChanged clears it when the player
     * first becomes ready, so that ready transition finishes the request exactly once.
     */
    public Boolean _pendingPlay = Boolean.FALSE;
    public Bitmap artwork;
    /**
     * When both this callback and a bitmap are present, loadArtwork passes the bitmap to it.
     */
    public PlayerNotificationManager.BitmapCallback artworkTarget;

    /**
     * Replaced on every playCurrentTrack. mediaSources and queueTrack read whichever factory is
     * current, so sources built after a switch use the new kind.
     */
    public static DataSource.Factory dataSourceFactory;
    public DefaultBandwidthMeter bandwidthMeter;
    public MediaSessionCompat mediaSession;
    public MediaSessionConnector mediaSessionConnector;
    public DatabaseHelper historyStore;
    public AdapterClickListener connectivityHelper;
    public static PlayerService instance;
    public PlayerNotificationManager notificationHelper;
    public AudioManager audioManager;
    public ComponentName mediaButtonReceiver;

    /**
     * Built on the first play of downloaded files and reused by later ones.
     */
    public Cipher cipher = null;
    public SecretKeySpec keySpec;
    /**
     * SecretKeySpec with Cipher.init needs a key of an AES length (16, 24 or 32 bytes), and CTR
     * mode needs a 16-byte IV.
     */
    public final byte[] aesKey = "onlinenstencrypt".getBytes();
    public final byte[] aesIv  = "nstencryptiv1234".getBytes();
    /**
     * A partial lock keeps the CPU running while the screen is off. It is held only while
     * isPlaying is true.
     */
    public PowerManager.WakeLock wakeLock;
    public MediaActionReceiver controlReceiver;

    public PlayerService() {
        super(null);
    }

    public static PlayerService getInstance(){
        if(instance == null){
            instance = new PlayerService();
        }
        return instance;
    }

    /** The current song's length in ms: the panel's seek bar seeks to a percentage of it. */
    public static long getPosition() {
        if(player == null){
            return 0;
        }
        // ExoPlayer reports C.TIME_UNSET here while the length of the item is still unknown.
        return player.getDuration();
    }


    public static Boolean isPlayerPlaying(){
        // This is true as soon as playback is requested, including while the track is still
        // buffering.
        return player != null && player.getPlayWhenReady();
    }

    /**
     * Sources added here carry no Song tag. If one becomes current, onQueueChanged finds no queue
     * index for it and takes its not-found branch.
     */
    public static void queueTrack(Uri trackUri){

        if(dataSourceFactory == null || player == null){return;}
                ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory( dataSourceFactory );
                MediaSource mediaSource = sourceFactory.createMediaSource(MediaItem.fromUri(trackUri));
                // Appends the new source after the existing playlist items
                player.addMediaSource(mediaSource);
    }

    /**
     * When buffering ends, an empty Album is posted before the buffer StateEvent. When it starts,
     * only the StateEvent is posted.
     */
    public static void broadcastBuffering( Boolean status) {
        if (!status) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new Album("", "", "", ""));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new StateEvent("buffer",status));
    }
    /**
     * Posts the empty Album and then the play-icon state. An exception thrown by a subscriber is
     * printed here and does not reach the caller.
     */
    public static void broadcastPlayIcon( Boolean status) {
        try {
            org.greenrobot.eventbus.EventBus.getDefault().post(new Album("", "", "", ""));
            org.greenrobot.eventbus.EventBus.getDefault().post(new StateEvent("playicon",status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-null player. The posted icon state is read back from the player after the flip.
     */
    public static void togglePlayback(){
        player.setPlayWhenReady(!player.getPlayWhenReady());
        broadcastPlayIcon(player.getPlayWhenReady());
    }

    /**
     * The notification builder in updateNotification receives both of these objects.
     */
    public final PagerCallback pagerCallback = new PagerCallback(this, 7);
    public final DescriptionAdapter descriptionAdapter = new DescriptionAdapter(this, 7);

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {

    }
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        broadcastPlayIcon(isPlaying);
        // With a non-reference-counted lock, the isHeld checks and a single release are enough.
        // The timed acquire of 1 * 60 * 1000 = 60000 ms lets the system drop the lock after one
        // minute.
        if(isPlaying){
            if (!wakeLock.isHeld())
                wakeLock.acquire(1 * 60 * 1000L);
        }else{
            if (wakeLock.isHeld())
                wakeLock.release();
        }
    }

    /**
     * Builds the playback notification and binds it to the player and media session. It runs once,
     * on the first start of playback, and later refreshes go through PlayerTask.
     */
    public final void updateNotification() {

        String channelName = getResources().getString(com.zenvovel.ads.R.string.app_name);
        // Channels exist only from API 26. The app name is used both as the channel id and as the
        // channel id passed to the builder below, so the two must stay equal.
        if (Util.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelName,
                    getString(com.zenvovel.ads.R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getString(com.zenvovel.ads.R.string.app_name));
            notificationManager.createNotificationChannel(channel);
        }
        PlayerNotificationManager manager = new PlayerNotificationManager.Builder(this, 1, channelName).setMediaDescriptionAdapter(descriptionAdapter).setNotificationListener(pagerCallback).build();
        notificationHelper = manager;

        // Attaches the player to the notification manager
        manager.setPlayer(player);

        notificationHelper.setPriority(2);
        notificationHelper.setUseRewindActionInCompactView(true);
        notificationHelper.setUseFastForwardAction(false);
        notificationHelper.setUseRewindAction(false);
        notificationHelper.setUseNextAction(true);
        notificationHelper.setUsePreviousAction(true);
        notificationHelper.setUseFastForwardActionInCompactView(true);
        notificationHelper.setUseNextActionInCompactView(true);
        notificationHelper.setUsePreviousActionInCompactView(true);

        // The session token lets system media controls act on the same session that the connector
        // drives.
        notificationHelper.setMediaSessionToken(mediaSession.getSessionToken());
        new PlayerTask(this, 4).execute();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 3 is Player.STATE_READY. After a play or skip request the player is ready to
        // start, so playback begins here rather than in the caller.
        if (state == 3){
            // Later ready transitions, such as after a rebuffer, find the flag already false and
            // do nothing.
            if(_pendingPlay){
                player.setPlayWhenReady(true);
                _pendingPlay = false;
                AppConfig.isPlaying = true;
                broadcastBuffering(_pendingPlay);
                // Posts the Song at playPosition so subscribers can show the track that is now
                // playing. playPosition must be a valid index into playQueue.
                org.greenrobot.eventbus.EventBus.getDefault().post(AppConfig.playQueue.get(AppConfig.playPosition));
                // The notification is built on the first successful start. After that, only the
                // PlayerTask refresh runs.
                if(notificationHelper == null){
                    updateNotification();
                }else{
                    new PlayerTask(this, 4).execute();
                }
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }


    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override public final void onEvents(Player player, Player.Events events) {

    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {

    }



    public static void buildPlaylist() {
        // Replaces every item and resets the position, so callers must seek to playPosition
        // afterwards, as playCurrentTrack does.
        player.setMediaSources(mediaSources(), true);
    }

    /** One source per song of AppConfig.playQueue, each item tagged with its song. */
    public static ArrayList<MediaSource> mediaSources() {

        // The queue is iterated as raw objects and each entry is cast to Song, so any other
        // element type throws ClassCastException.
        ArrayList list = new ArrayList<>();

        for (Object entry :
                AppConfig.playQueue) {
            Song mediaItem = (Song) entry;

            ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory( dataSourceFactory );

            // The URL depends on AppConfig.audioQuality at build time, so a quality change takes
            // effect only when the sources are rebuilt.
            Uri trackUri = Uri.parse(mediaItem.urlFor(AppConfig.audioQuality));


            // Tagging each item with its Song lets onQueueChanged match the player's current item
            // back to a queue entry with indexOf.
            MediaSource mediaSourceTwo = sourceFactory.createMediaSource(new MediaItem.Builder().setUri(trackUri).setTag(mediaItem).build());
            list.add(mediaSourceTwo);

        }
        return list;
    }

    /**
     * The empty Playlist event tells that AppConfig.playQueue changed: the player's items follow
     * it around the current song, which plays or stays paused as it was; playPosition becomes its new
     * index. When the current song left the queue, the song now at its place is loaded and posted;
     * an emptied queue stops the player as the stop action does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueueChanged(Playlist playlist) {
        // The method does nothing until some item has been loaded.
        if (player == null || player.getCurrentMediaItem() == null) return;
        int current = player.getCurrentMediaItemIndex();
        int index = AppConfig.playQueue.indexOf(player.getCurrentMediaItem().localConfiguration.tag);
        ArrayList<MediaSource> sources = mediaSources();
        if (index < 0) {
            // The new position is clamped into the new queue. With current 5 and 3 songs left,
            // playPosition becomes 2. With an empty queue, min(5, -1) gives -1 and max raises it
            // to 0.
            AppConfig.playPosition = Math.max(0, Math.min(current, sources.size() - 1));
            // setMediaSources does not change playWhenReady, so the song at the new position plays
            // or stays paused as before.
            player.setMediaSources(sources, AppConfig.playPosition, 0);
            if (sources.isEmpty()) {
                stopPlayerService(new Intent(this, PlayerService.class));
                return;
            }
            EventBus.getDefault().post(AppConfig.playQueue.get(AppConfig.playPosition));
            new PlayerTask(this, 4).execute();
            return;
        }
        // The current item stays in place so it keeps playing without a gap. Items after it are
        // removed first so that its index is still correct when the earlier items go. Example:
        // current 2 of 5 leaves one item at 0. If the song now sits at index 4 of a 7-song queue,
        // sources 0 to 3 are added before it and 5 to 6 after it, so it ends at index 4.
        player.removeMediaItems(current + 1, player.getMediaItemCount());
        player.removeMediaItems(0, current);
        player.addMediaSources(0, sources.subList(0, index));
        player.addMediaSources(sources.subList(index + 1, sources.size()));
        AppConfig.playPosition = index;
    }

    @Override
    public final void onCreate() {
        // Setup order matters: receivers and audio focus first, then the player with its listener,
        // then EventBus, the wake lock, and finally the media session that wraps the player.
        connectivityHelper = new AdapterClickListener(getApplicationContext());
        historyStore = new DatabaseHelper(getApplicationContext());

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        mediaButtonReceiver = new ComponentName(getPackageName(),
                MediaButtonIntentReceiver.class.getName());
        audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
        // A failing registration is printed and does not abort onCreate. If the first registration
        // throws, the second is skipped.
        try {
            registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            registerReceiver(audioNoisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } catch (Exception e) {
            e.printStackTrace();
        }

        bandwidthMeter = new DefaultBandwidthMeter.Builder(getApplicationContext()).build();

        player = new ExoPlayer.Builder(getApplicationContext()).build();
        player.addListener(this);
        // Registering here lets onQueueChanged receive Playlist events. onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,getClass().getName());
        // Without reference counting, one release frees the lock however many times it was
        // acquired.
        wakeLock.setReferenceCounted(false);

        // Music audio attributes with audio focus handling
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
        player.setAudioAttributes(audioAttributes, true);

        String appName = getResources().getString(com.zenvovel.ads.R.string.app_name);
        MediaSessionCompat session = new MediaSessionCompat(this, appName);

        mediaSession = session;
        mediaSession.setActive(true);

        // Connects the player to the media session
        MediaSessionConnector connector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector = connector;
        connector.setPlayer(player);

        QueueNavigator qn = new QueueNavigator(mediaSession);
        mediaSessionConnector.setQueueNavigator(qn);

        // Each queue item's id is its index in playQueue. The session queue is built once here
        // from the queue as it stands at creation.
        ArrayList<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int i = 0; i < AppConfig.playQueue.size(); i++) {
            MediaDescriptionCompat description = QueueNavigator.describeItem(i);
            queue.add(new MediaSessionCompat.QueueItem(description, i));
        }

        mediaSession.setQueue(queue);

        controlReceiver = new MediaActionReceiver(this, 1);
        // API 33 introduced the overload that takes an export flag. Older levels use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.exoplayer.prev");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.stop");
            registerReceiver(
                    controlReceiver,intentFilter, RECEIVER_EXPORTED);
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.exoplayer.prev");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.stop");
            registerReceiver(controlReceiver, intentFilter);
        }

        super.onCreate();
    }

    @Override
    public final void onHandleIntent(Intent intent) {

    }

    /**
     * Opens network or content-resolver streams on the calling thread, so it must not run on the
     * main thread. If an IOException occurs, the earlier bitmap stays in artwork and the callback
     * is not called.
     */
    public static void loadArtwork( PlayerService service ,String artworkUri) {
        try {

            Bitmap img = null;
            if (AppConfig.isOnlineQueue) {
                URL url = new URL(artworkUri);
                URLConnection connection;

                InputStream input;
                // The URL string alone decides HTTPS or HTTP, and the connection is cast to match.
                if (artworkUri.contains("https://")) {
                    connection = (HttpsURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    input = connection.getInputStream();
                    service.artwork = BitmapFactory.decodeStream(input);
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    input = connection.getInputStream();
                    service.artwork = BitmapFactory.decodeStream(input);
                }


            } else {
                // For local queues the artwork URI goes through the content resolver. Any failure
                // falls back to the placeholder drawable, so the callback still receives a bitmap.
                try {
                    img = MediaStore.Images.Media.getBitmap(service.getContentResolver(), Uri.parse(artworkUri));
                    service.artwork = img;
                } catch (Exception e) {
                    service.artwork = BitmapFactory
                            .decodeResource(service.getResources(),
                                    R.drawable.placeholder_song_light);
                }

            }

            PlayerNotificationManager.BitmapCallback target = service.artworkTarget;
            // BitmapFactory.decodeStream returns null for undecodable data, in which case the
            // callback is skipped.
            if (target != null && service.artwork != null) {

                target.onBitmap(service.artwork);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void skipToNext() {
        // The assignment inside the call sets the pending flag and announces buffering in one
        // step.
        broadcastBuffering(_pendingPlay = true);

        // Shuffle can pick the current index again. nextInt throws on an empty queue.
        if (AppConfig.isShuffle) {
            int random = new Random().nextInt(AppConfig.playQueue.size());
            AppConfig.playPosition = random;
        } else if (AppConfig.playPosition < (AppConfig.playQueue.size() - 1)) {
            AppConfig.playPosition = AppConfig.playPosition + 1;
        } else {
            // Wraps around: with 5 songs, position 4 moves to 0.
            AppConfig.playPosition = 0;
        }
        // If the player already has items, this only resumes playback, and the caller seeks to
        // playPosition. An empty player goes through playCurrentTrack to build the playlist.
        if (player.getCurrentTimeline().getWindowCount() != 0) player.setPlayWhenReady(true);
        else playCurrentTrack();
    }

    public final void skipToPrevious() {
        broadcastBuffering(_pendingPlay = true);
        if (AppConfig.isShuffle) {
            // Same random rule as skipToNext. On an empty queue, nextInt throws.
            int random = new Random().nextInt(AppConfig.playQueue.size());
            AppConfig.playPosition = random;
        } else if (AppConfig.playPosition > 0) {
            AppConfig.playPosition = AppConfig.playPosition - 1;
        } else {
            // Wraps backwards: from position 0 in a 5-song queue, playback moves to 4.
            AppConfig.playPosition = AppConfig.playQueue.size() - 1;
        }
        if (player.getCurrentTimeline().getWindowCount() != 0) player.setPlayWhenReady(true);
        else playCurrentTrack();
    }

    public final void playCurrentTrack() {
        // Starts playing the song at playPosition, choosing the data source by queue type and
        // rebuilding the player's items when needed. Playback actually begins in
        // onPlaybackStateChanged once the player is ready.
        broadcastBuffering(_pendingPlay = true);
        // Every online play comes here: the downloads are no longer playing.
        if (AppConfig.isOnlineQueue) AppConfig.isDownloadsPlaying = false;
        try {
            // Any online queue, and any local play that is not from downloads, gets a plain
            // network or file data source that also reports to the bandwidth meter.
            if(AppConfig.isOnlineQueue || !AppConfig.isDownloadsPlaying){
                dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), getPackageName()),bandwidthMeter);
            }else{
                // Local files are read through a decrypting data source
                if (cipher == null) {
                    keySpec = new SecretKeySpec(aesKey, "AES");
                    try {
                        // CTR mode without padding decrypts streams of any length byte for byte.
                        cipher = Cipher.getInstance("AES/CTR/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE,
                                keySpec, new IvParameterSpec(aesIv));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                EncryptedDataSourceFactory decryptedDatasource = new EncryptedDataSourceFactory(0);

                // The same cipher object, initialised once, is handed to every decrypting factory,
                // together with the key and a fresh IV spec.
                decryptedDatasource.cipher = cipher;
                decryptedDatasource.keySpec = keySpec;
                decryptedDatasource.ivSpec = new IvParameterSpec(aesIv);
                decryptedDatasource.bandwidthMeter = bandwidthMeter;
                dataSourceFactory = decryptedDatasource;
            }

            // The quality is read before any rebuild so that new sources use the current setting.
            // The default is 1.
            AppConfig.audioQuality = getSharedPreferences("setting_app", MODE_PRIVATE).getInt("audio_quality", 1);
            if(AppConfig.queueChanged){
                buildPlaylist();
            }else{
                // The playlist is rebuilt when the player is empty or the position falls outside
                // it. For example, with 3 items and playPosition 3 it is rebuilt.
                if(player.getCurrentTimeline().getWindowCount() == 0 || AppConfig.playPosition >= player.getCurrentTimeline().getWindowCount()){
                    buildPlaylist();
                }
            }

            // The seek comes after any rebuild because buildPlaylist resets the position.
            player.seekToDefaultPosition(AppConfig.playPosition);
            player.prepare();
            player.setPlayWhenReady(true);

            // Only non-download plays are recorded in history, with the online flag kept alongside
            // the Song.
            if(!AppConfig.isDownloadsPlaying){
                historyStore.addRecent((Song) AppConfig.playQueue.get(AppConfig.playPosition),AppConfig.isOnlineQueue);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Each teardown group has its own try block, so one failure does not skip the others.
        // Unregistering receivers that stopPlayerService already removed throws, and that
        // exception is caught here.
        try {
            AppConfig.isPlaying = false;

            try {
                audioManager.abandonAudioFocus(audioFocusListener);
                audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
                unregisterReceiver(phoneStateReceiver);
                unregisterReceiver(audioNoisyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(controlReceiver);
            if (wakeLock.isHeld())
                wakeLock.release();
            historyStore.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside any try block so the EventBus subscription is always dropped.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Reason 0 is Player.DISCONTINUITY_REASON_AUTO_TRANSITION, which means the player moved on
        // by itself at the end of an item.
        if (reason == 0){
            // Loop mode seeks back to the item that just ended, keeping playPosition unchanged.
            if (AppConfig.isLoop) {
                player.seekToDefaultPosition(AppConfig.playPosition);
            } else if (AppConfig.isShuffle) {
                // Shuffle chooses any index and moves the player there, overriding the item it
                // advanced to.
                int nextIndex = new Random().nextInt(AppConfig.playQueue.size());
                AppConfig.playPosition = nextIndex;
                player.seekToDefaultPosition(nextIndex);
            } else if (AppConfig.playPosition < (AppConfig.playQueue.size() - 1)) {
                AppConfig.playPosition = AppConfig.playPosition + 1;
            } else {
                AppConfig.playPosition = 0;
            }
            AppConfig.isPlaying = true;
            broadcastBuffering(false);
            // Announces the new current Song and refreshes or builds the notification, as the
            // first start does.
            org.greenrobot.eventbus.EventBus.getDefault().post(AppConfig.playQueue.get(AppConfig.playPosition));
            if(notificationHelper == null){
               updateNotification();
            }else{
                new PlayerTask(this, 4).execute();
            }
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public final void onPlayerError(PlaybackException error) {

        // Pauses playback and clears the buffering and play icons. The player is left in its error
        // state and nothing is retried.
        player.setPlayWhenReady(false);
        broadcastBuffering(false);
        broadcastPlayIcon(false);
    }
    @Override public final void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public final void onPositionDiscontinuity(int reason) {

    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }


    @Override
    public final void onCues(List cues) {

    }

    @Override
    public final void onCues(CueGroup cueGroup) {

    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent, which START_STICKY restarts deliver, or a missing action throws here.
            // The catch below absorbs it and no action runs.
            final String action = intent.getAction();
            Objects.requireNonNull(action);
            // The action string is first mapped to a code and then dispatched. An unknown action
            // leaves the code at -1, which matches no case.
            int n = -1;
            switch (action) {
                case "action.ACTION_PLAY":
                    n = 0;
                    break;
                case "action.ACTION_STOP":
                    n = 3;
                    break;
                case "action.ACTION_TOGGLE":
                    n = 1;
                    break;
                case "action.ACTION_SEEKTO":
                    n = 2;
                    break;
                case "action.ACTION_PREVIOUS":
                    n = 4;
                    break;
                case "action.ACTION_NEXT":
                    n = 5;
                    break;
            }
            switch (n) {
                case 0:
                    playCurrentTrack();
                    break;
                case 1:
                    togglePlayback();
                    break;
                case 2:
                    // The seekto extra is a position in milliseconds within the current item.
                    long seekTo = intent.getExtras().getLong("seekto");
                    player.seekTo(player.getCurrentMediaItemIndex(), seekTo);
                    break;
                case 3:
                    stopPlayerService(intent);
                    break;
                case 4:
                    // When an online queue has no network, the user sees a toast and the position
                    // stays where it was.
                    if (AppConfig.isOnlineQueue && !connectivityHelper.isNetworkAvailable()) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    } else {
                        skipToPrevious();
                        // The skip methods only change playPosition. This seek is what moves the
                        // player to the new item.
                        player.seekToDefaultPosition(AppConfig.playPosition);
                    }
                    break;
                case 5:
                    if (AppConfig.isOnlineQueue && !connectivityHelper.isNetworkAvailable()) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    } else {
                        skipToNext();
                        player.seekToDefaultPosition(AppConfig.playPosition);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }



    public final void stopPlayerService(Intent intent) {
        try {
           AppConfig.isPlaying = false;
            player.setPlayWhenReady(false);
            broadcastPlayIcon(false);
            // The notification is detached before the player is released so it no longer drives
            // that player.
            if (notificationHelper != null) notificationHelper.setPlayer(null);
            player.stop();
            player.release();
            // After this, getPosition returns 0, isPlayerPlaying returns false, queueTrack does
            // nothing and onQueueChanged returns at once.
            player = null;
            try {
                audioManager.abandonAudioFocus(audioFocusListener);
                audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
                unregisterReceiver(phoneStateReceiver);
                unregisterReceiver(audioNoisyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopService(intent);
            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try {
            // When the app's task is swiped away while paused, the service leaves the foreground
            // and its notification is removed. While playing, nothing changes.
            if (!player.getPlayWhenReady()) {
                stopForeground(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initialisers pass this to the receivers before onCreate runs. They are registered in
     * onCreate and unregistered on stop or destroy.
     */
    public final PhoneStateReceiver phoneStateReceiver = new PhoneStateReceiver();

    /**
     * Handles the audio-becoming-noisy broadcast registered in onCreate. The same class, built
     * with 1, handles notification actions there.
     */
    public final MediaActionReceiver audioNoisyReceiver = new MediaActionReceiver(this,0);
    public final  AudioFocusListener audioFocusListener = new AudioFocusListener(this);




}
