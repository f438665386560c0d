package galdavio.shahjaleel.activity;

import app.models.Album;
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
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.h_2;
import android.support.v4.media.session.q_2;
import android.support.v4.media.session.t_2;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import app.image.AudioEvent;
import app.image.StateEvent;

import galdavio.shahjaleel.utils.receiver.MediaButtonIntentReceiver;

import com.galdavio.shahjaleel.R;
import com.google.android.exoplayer2.metadata.Metadata;

import app.database.AdapterClickListener;
import app.database.DatabaseHelper;

import gb.e_2;
import gb.f_2;

import adapters.ArtworkTask;

import hb.l_2;
import hb.u_2;

import hs.CompatUtils;

import ib.b0_2;
import ib.k_2;
import ib.v_2;
import ib.w_2;
import ib.x_2;

import j6.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import jb.s_2;

import app.tasks.DescriptionAdapter;

import n3.PagerCallback;

import n9.a0_2;
import n9.a1_2;
import n9.c0_2;
import n9.j2;
import n9.m2_2;
import n9.n1;
import n9.o0_2;
import n9.o1_2;
import n9.o_2;
import n9.p1;
import n9.q0_2;
import n9.q1_2;
import n9.r0_2;
import n9.r1_2;
import n9.s0;
import n9.s1_2;
import n9.t1_2;
import n9.u0_2;
import n9.u1_2;
import n9.y0_2;
import n9.z1_2;

import p6.AudioFocusCallback;
import p6.IntentReceiver;
import app.listeners.PhoneStateReceiver;
import p6.PlaylistQueueNavigator;

import sa.e0_2;
import sa.l0_2;

import sc.c1_2;
import sc.f0_2;
import sc.h0_2;
import sc.x0_2;

import config.AppConfig;

import v3.EncryptedDataSourceFactory;

import yk.d_2;

public class PlayerService extends IntentService implements s1_2 {

    public static a0_2 player;

    public Boolean _pendingPlay = Boolean.FALSE;
    public Bitmap artwork;
    public b_2 artworkTarget;

    public static l_2 dataSourceFactory;
    public u_2 bandwidthMeter;
    public t_2 mediaSession;
    public t9.c_2 mediaSessionConnector;
    public DatabaseHelper historyStore;
    public AdapterClickListener connectivityHelper;
    public static PlayerService instance;
    public f_2 notificationHelper;
    public AudioManager audioManager;
    public ComponentName mediaButtonReceiver;

    public Cipher cipher = null;
    public SecretKeySpec keySpec;
    public final byte[] aesKey = "onlinenstencrypt".getBytes();
    public final byte[] aesIv  = "nstencryptiv1234".getBytes();
    public PowerManager.WakeLock wakeLock;
    public IntentReceiver controlReceiver;

    public PlayerService() {
        super(null);
    }

    public static PlayerService getInstance(){
        if(instance == null){
            instance = new PlayerService();
        }
        return instance;
    }

    public static long getPosition() {
        if(player == null){
            return 0;
        }
        return player.E();
    }


    public static Boolean isPlayerPlaying(){
        return player != null && player.G();
    }

    public static void queueTrack(Uri trackUri){

        if(dataSourceFactory == null || player == null){return;}
                e0_2 sourceFactory = new e0_2( dataSourceFactory );
                o0_2 clippingBuilder = new o0_2();
                r0_2 drmBuilder = new r0_2();
                drmBuilder.c = c1_2.i;
                f0_2 defaultEntries = h0_2.c;
                x0_2 emptyTrackTypes = x0_2.g;
                drmBuilder.g = emptyTrackTypes;
                List emptySource = Collections.emptyList();
                n9.v0_2 requestMetadata = n9.v0_2.d;
                u0_2 configuration;
                ib.a_2.i(drmBuilder.b == null || drmBuilder.a != null);
                if (trackUri !=null) {
                    configuration = new u0_2(trackUri, null, drmBuilder.a != null ? new s0(drmBuilder) : null, null, emptySource, null, emptyTrackTypes);
                }else
                    configuration = null;
                sa.f0_2 mediaSource = sourceFactory.a(new y0_2("", new q0_2(clippingBuilder), configuration, d_2.t(), a1_2.K
                                , requestMetadata));
                player.b0();
                List mediaSources = Collections.singletonList(mediaSource);
                player.b0();
                ArrayList arrayList = player.q;
                int size = arrayList.size();
                player.b0();
                ib.a_2.e(size >= 0);
                int min = Math.min(size, arrayList.size());
                if (arrayList.isEmpty()) {
                    player.R(mediaSources, player.d0 == -1);
                } else {
                    // Appends the new source after the existing playlist items
                    o1_2 playbackInfo = player.c0;
                    j2 timeline = playbackInfo.a;
                    player.H++;
                    ArrayList mediaSourceHolders = player.s(min, mediaSources);
                    z1_2 newTimeline = new z1_2(arrayList, player.M);
                    o1_2 maskingPlaybackState = player.K(playbackInfo, newTimeline, player.F(timeline, newTimeline, player.D(playbackInfo), player.v(playbackInfo)));
                    l0_2 shuffleOrder = player.M;
                    x_2 internalHandler = player.m.j;
                    c0_2 playListUpdate = new c0_2(mediaSourceHolders, shuffleOrder, -1, -9223372036854775807L);
                    w_2 message = x_2.b();
                    message.a = internalHandler.a.obtainMessage(18, min, 0, playListUpdate);
                    message.b();
                    player.Z(maskingPlaybackState, 0, 1, false, 5, -9223372036854775807L, -1, false);
                }
    }

    public static void broadcastBuffering( Boolean status) {
        if (!status) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new Album("", "", "", ""));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new StateEvent("buffer",status));
    }
    public static void broadcastPlayIcon( Boolean status) {
        try {
            org.greenrobot.eventbus.EventBus.getDefault().post(new Album("", "", "", ""));
            org.greenrobot.eventbus.EventBus.getDefault().post(new StateEvent("playicon",status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void togglePlayback(){
        player.S(!player.G());
        broadcastPlayIcon(player.G());
    }

    public final PagerCallback pagerCallback = new PagerCallback(this, 7);
    public final DescriptionAdapter descriptionAdapter = new DescriptionAdapter(this, 7);

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {

    }
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        broadcastPlayIcon(isPlaying);
        if(isPlaying){
            if (!wakeLock.isHeld())
                wakeLock.acquire(1 * 60 * 1000L);
        }else{
            if (wakeLock.isHeld())
                wakeLock.release();
        }
    }

    public final void updateNotification() {

        String channelName = getResources().getString(com.zenvovel.ads.R.string.app_name);
        if (b0_2.a >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            CompatUtils.p();
            NotificationChannel channel = CompatUtils.e(channelName,
                    getString(com.zenvovel.ads.R.string.app_name));
            channel.setDescription(getString(com.zenvovel.ads.R.string.app_name));
            notificationManager.createNotificationChannel(channel);
        }
        f_2 manager = new f_2(this, channelName, descriptionAdapter, pagerCallback);
        notificationHelper = manager;

        // Attaches the player to the notification manager
        a0_2 currentPlayer = player;
        ib.a_2.i(Looper.myLooper() == Looper.getMainLooper());
        ib.a_2.e(currentPlayer == null || currentPlayer.t == Looper.getMainLooper());
        u1_2 previousPlayer = manager.q;
        if (previousPlayer != currentPlayer) {
            e_2 playerListener = manager.i;
            if (previousPlayer != null) {
                ((a0_2) previousPlayer).O(playerListener);
                if (currentPlayer == null) {
                    manager.d();
                }
            }
            manager.q = currentPlayer;
            if (currentPlayer != null) {
                currentPlayer.n.a(playerListener);
                Handler handler = manager.f;
                if (!handler.hasMessages(0)) {
                    handler.sendEmptyMessage(0);
                }
            }
        }

        if (notificationHelper.G != 2) {
            notificationHelper.G = 2;
            notificationHelper.b();
        }
        if (!notificationHelper.A) {
            notificationHelper.A = true;
            notificationHelper.b();
        }
        if (notificationHelper.z) {
            notificationHelper.z = false;
            notificationHelper.b();
        }
        if (notificationHelper.y) {
            notificationHelper.y = false;
            notificationHelper.b();
        }
        if (!notificationHelper.v) {
            notificationHelper.v = true;
            notificationHelper.b();
        }
        if (!notificationHelper.u) {
            notificationHelper.u = true;
            notificationHelper.b();
        }
        if (!notificationHelper.B) {
            notificationHelper.B = true;
            notificationHelper.b();
        }
        if (!notificationHelper.x) {
            notificationHelper.x = true;
            notificationHelper.b();
        }
        if (!notificationHelper.w) {
            notificationHelper.w = true;
            notificationHelper.b();
        }

        MediaSessionCompat$Token token = ((android.support.v4.media.session.m_2) mediaSession.b).b;
        if (!b0_2.a(notificationHelper.t, token)) {
            notificationHelper.t = token;
            notificationHelper.b();
        }
        new ArtworkTask(this, 4).execute();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == 3){
            player.S(true);
            if(_pendingPlay){
                _pendingPlay = false;
                AppConfig.isPlaying = true;
                broadcastBuffering(_pendingPlay);
                org.greenrobot.eventbus.EventBus.getDefault().post(AppConfig.pendingItems.get(AppConfig.platformCode));
                if(notificationHelper == null){
                    updateNotification();
                }else{
                    new ArtworkTask(this, 4).execute();
                }
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }


    @Override
    public final void onPlaybackParametersChanged(p1 playbackParameters) {

    }

    @Override
    public final void onTracksChanged(m2_2 tracks) {
    }

    @Override public final void onEvents(u1_2 player, r1_2 events) {

    }

    @Override
    public final void onTimelineChanged(j2 timeline, int reason) {

    }



    public static void buildPlaylist() {

        ArrayList list = new ArrayList<>();

        for (Object entry :
                AppConfig.pendingItems) {
            Song mediaItem = (Song) entry;

            e0_2 sourceFactory = new e0_2( dataSourceFactory );
            o0_2 clippingBuilder = new o0_2();
            r0_2 drmBuilder = new r0_2();
            drmBuilder.c = c1_2.i;
            f0_2 defaultEntries = h0_2.c;
            x0_2 emptyTrackTypes = x0_2.g;
            drmBuilder.g = emptyTrackTypes;
            List emptySource = Collections.emptyList();
            n9.v0_2 requestMetadata = n9.v0_2.d;
            u0_2 configuration;

            Uri trackUri;

           switch (AppConfig.qualityLevel){
               case 2:
                   if(!mediaItem.urlHigh.isEmpty()){
                       trackUri = Uri.parse(mediaItem.urlHigh);
                   }else if(!mediaItem.urlLow.isEmpty()){
                       trackUri = Uri.parse(mediaItem.urlLow);
                   }else{
                       trackUri = Uri.parse(mediaItem.url);
                   }
                   break;
               case 3:
                   if(!mediaItem.urlLow.isEmpty()){
                       trackUri = Uri.parse(mediaItem.urlLow);
                   }else{
                       trackUri = Uri.parse(mediaItem.url);
                   }
                   break;
               default:
                   trackUri = Uri.parse(mediaItem.url);
           }

            ib.a_2.i(drmBuilder.b == null || drmBuilder.a != null);
            if (trackUri !=null) {
                configuration = new u0_2(trackUri, null, drmBuilder.a != null ? new s0(drmBuilder) : null, null, emptySource, null, emptyTrackTypes);
            }else
                configuration = null;

            sa.f0_2 mediaSourceTwo = sourceFactory.a(new y0_2("", new q0_2(clippingBuilder), configuration, d_2.t(), a1_2.K
                    , requestMetadata));
            list.add(mediaSourceTwo);

        }
        player.b0();
        player.R(list, true);
    }

    @Override
    public final void onCreate() {
        connectivityHelper = new AdapterClickListener(getApplicationContext());
        historyStore = new DatabaseHelper(getApplicationContext());

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        mediaButtonReceiver = new ComponentName(getPackageName(),
                MediaButtonIntentReceiver.class.getName());
        audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
        try {
            registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            registerReceiver(audioNoisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } catch (Exception e) {
            e.printStackTrace();
        }

        hb.t_2 meterBuilder = new hb.t_2(getApplicationContext());
        Object initialEstimates = u_2.t;
        bandwidthMeter = new u_2((Context) meterBuilder.c, (HashMap) meterBuilder.d, meterBuilder.a,
                (v_2) meterBuilder.e, meterBuilder.b);

        o_2 playerBuilder = new o_2(getApplicationContext());
        ib.a_2.i(!playerBuilder.t);
        playerBuilder.t = true;
        player =
                new a0_2(playerBuilder);
        player.n.a(this);
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,getClass().getName());
        wakeLock.setReferenceCounted(false);

        // Music audio attributes with audio focus handling
        p9.d_2 audioAttributes = new p9.d_2(2,0,1,1,0);
        player.b0();
        if (!player.a0) {
            boolean sameAttributes = b0_2.a(player.V, audioAttributes);
            k_2 listeners = player.n;
            if (!sameAttributes) {
                player.V = audioAttributes;
                player.Q(1, 3, audioAttributes);
                listeners.c(20, new AudioEvent(audioAttributes,24));
            }

            n9.c_2 audioFocusManager = player.B;
            audioFocusManager.b(audioAttributes);
            player.j.b(audioAttributes);
            boolean playWhenReady = player.G();
            int playerCommand = audioFocusManager.d(player.H(), playWhenReady);
            player.Y(playerCommand, (!playWhenReady || playerCommand == 1) ? 1 : 2, playWhenReady);
            listeners.b();
        }

        String appName = getResources().getString(com.zenvovel.ads.R.string.app_name);
        t_2 session = new t_2();
        session.d  = new ArrayList<>();
        if (TextUtils.isEmpty(appName)) {
            throw new IllegalArgumentException("tag must not be null or empty");
        }
        int sessionFlags = h2.a_2.a;
        Intent queryIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        queryIntent.setPackage(getPackageName());
        List<ResolveInfo> receivers = getPackageManager().queryBroadcastReceivers(queryIntent, 0);
        ComponentName mbrComp;
        if (receivers.size() == 1) {
            ActivityInfo activityInfo = receivers.get(0).activityInfo;
            mbrComp = new ComponentName(activityInfo.packageName, activityInfo.name);
        } else {
            if (receivers.size() > 1) {
                Log.w("MediaButtonReceiver",
                        "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
            }
            mbrComp = null;
        }
        if (mbrComp == null) {
            Log.w("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.");
        }
        PendingIntent mbrIntent = null;
        if (mbrComp != null) {
            Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(mbrComp);
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
            mbrIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent,flags);
        }

        if (Build.VERSION.SDK_INT >= 29) {
           session.b = new q_2(this, appName);
        } else if (Build.VERSION.SDK_INT >= 28){
           session.b = new android.support.v4.media.session.o_2(this, appName);
        } else {
           session.b = new android.support.v4.media.session.m_2(this, appName);
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        h_2 callback = new h_2();
        ((android.support.v4.media.session.m_2)session.b).f(callback,handler);
        ((android.support.v4.media.session.m_2)session.b).h(mbrIntent);
        session.c = new x4.d_2(this,session);

        if (t_2.f == 0) {
            t_2.f = (int) (TypedValue.applyDimension(1, 320, getResources().getDisplayMetrics()) + 0.5f);
        }

        mediaSession = session;
        ((android.support.v4.media.session.m_2)mediaSession.b).a.setActive(true);

        Iterator extraListeners = ((ArrayList) session.d).iterator();
        if (extraListeners.hasNext()) {
            com.google.android.gms.internal.play_billing.a_2.j(extraListeners.next());
            throw null;
        }

        // Connects the player to the media session
        Object connectorDefaults = t9.c_2.m;
        t9.c_2 connector = new t9.c_2(mediaSession);
        mediaSessionConnector = connector;
        a0_2 currentPlayer = player;
        ib.a_2.e(currentPlayer == null || currentPlayer.t == connector.b);
        u1_2 previousPlayer = connector.i;
        t9.a_2 componentListener = connector.c;
        if (previousPlayer != null) {
            ((a0_2) previousPlayer).O(componentListener);
        }
        connector.i = currentPlayer;
        if (currentPlayer != null) {
            currentPlayer.n.a(componentListener);
        }
        connector.d();
        connector.c();

        PlaylistQueueNavigator qn = new PlaylistQueueNavigator(mediaSession);
        PlaylistQueueNavigator previousNavigator = mediaSessionConnector.j;
        if (previousNavigator != qn) {
            ArrayList commandReceivers = mediaSessionConnector.d;
            if (previousNavigator != null) {
                commandReceivers.remove(previousNavigator);
            }
            mediaSessionConnector.j = qn;
            if (!commandReceivers.contains(qn)) {
                commandReceivers.add(qn);
            }
        }

        ArrayList queue = new ArrayList<>();
        for (int i = 0; i < AppConfig.pendingItems.size(); i++) {
            MediaDescriptionCompat description = PlaylistQueueNavigator.createDescription(i);
            queue.add(new MediaSessionCompat$QueueItem(null, description, i));
        }

        mediaSession.X(queue);

        controlReceiver = new IntentReceiver(this, 1);
        if (Build.VERSION.SDK_INT >= 33) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.exoplayer.prev");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.next");
            intentFilter.addAction("com.google.android.exoplayer.stop");
            CompatUtils.w(this,
                    controlReceiver,intentFilter);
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

    public static void loadArtwork( PlayerService service ,String artworkUri) {
        try {

            Bitmap img = null;
            if (AppConfig.optionFive) {
                URL url = new URL(artworkUri);
                URLConnection connection;

                InputStream input;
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
                try {
                    img = MediaStore.Images.Media.getBitmap(service.getContentResolver(), Uri.parse(artworkUri));
                    service.artwork = img;
                } catch (Exception e) {
                    service.artwork = BitmapFactory
                            .decodeResource(service.getResources(),
                                    R.drawable.placeholder_song_light);
                }

            }

            b_2 target = service.artworkTarget;
            if (target != null && service.artwork != null) {

                Handler handler = ((f_2) target.d).f;
                handler.obtainMessage(1, target.c, -1, service.artwork).sendToTarget();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void skipToNext() {
        broadcastBuffering(_pendingPlay = true);

        if (AppConfig.isShuffle) {
            int random = new Random().nextInt(AppConfig.pendingItems.size());
            AppConfig.platformCode = random;
        } else if (AppConfig.platformCode < (AppConfig.pendingItems.size() - 1)) {
            AppConfig.platformCode = AppConfig.platformCode + 1;
        } else {
            AppConfig.platformCode = 0;
        }
        if (player.C().p() != 0) player.S(true);
        else playCurrentTrack();
    }

    public final void skipToPrevious() {
        broadcastBuffering(_pendingPlay = true);
        if (AppConfig.isShuffle) {
            int random = new Random().nextInt(AppConfig.pendingItems.size());
            AppConfig.platformCode = random;
        } else if (AppConfig.platformCode > 0) {
            AppConfig.platformCode = AppConfig.platformCode - 1;
        } else {
            AppConfig.platformCode = AppConfig.pendingItems.size() - 1;
        }
        if (player.C().p() != 0) player.S(true);
        else playCurrentTrack();
    }

    public final void playCurrentTrack() {
        broadcastBuffering(_pendingPlay = true);
        try {
            if(AppConfig.optionFive || !AppConfig.isDownloadsPlaying){
                dataSourceFactory = new hb.l0_2(getApplicationContext(), b0_2.v(getApplicationContext()),bandwidthMeter);
            }else{
                // Local files are read through a decrypting data source
                if (cipher == null) {
                    keySpec = new SecretKeySpec(aesKey, "AES");
                    try {
                        cipher = Cipher.getInstance("AES/CTR/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE,
                                keySpec, new IvParameterSpec(aesIv));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                EncryptedDataSourceFactory decryptedDatasource = new EncryptedDataSourceFactory(0);

                decryptedDatasource.cipher = cipher;
                decryptedDatasource.keySpec = keySpec;
                decryptedDatasource.ivSpec = new IvParameterSpec(aesIv);
                decryptedDatasource.bandwidthMeter = bandwidthMeter;
                dataSourceFactory = decryptedDatasource;
            }

            if(AppConfig.cacheEnabled){
                buildPlaylist();
            }else{
                if(player.C().p() == 0 || AppConfig.platformCode >= player.C().p()){
                    buildPlaylist();
                }
            }

            player.m(AppConfig.platformCode);
            player.M();
            player.S(true);

            if(!AppConfig.isDownloadsPlaying){
                historyStore.c((Song) AppConfig.pendingItems.get(AppConfig.platformCode),AppConfig.optionFive);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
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
        super.onDestroy();
    }

    @Override
    public final void onPositionDiscontinuity(t1_2 oldPosition, t1_2 newPosition, int reason) {
        if (reason == 0){
            if (AppConfig.isLoop) {
                player.m(AppConfig.platformCode);
            } else if (AppConfig.isShuffle) {
                int nextIndex = new Random().nextInt(AppConfig.pendingItems.size());
                AppConfig.platformCode = nextIndex;
                player.m(nextIndex);
            } else if (AppConfig.platformCode < (AppConfig.pendingItems.size() - 1)) {
                AppConfig.platformCode = AppConfig.platformCode + 1;
            } else {
                AppConfig.platformCode = 0;
            }
            AppConfig.isPlaying = true;
            broadcastBuffering(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(AppConfig.pendingItems.get(AppConfig.platformCode));
            if(notificationHelper == null){
               updateNotification();
            }else{
                new ArtworkTask(this, 4).execute();
            }
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public final void onPlayerError(n1 error) {

        player.S(false);
        broadcastBuffering(false);
        broadcastPlayIcon(false);
    }
    @Override public final void onPlayerErrorChanged(n1 error) {}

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
    public final void onCues(va.c_2 cueGroup) {

    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public final void onMediaMetadataChanged(a1_2 mediaMetadata) {

    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onVideoSizeChanged(s_2 videoSize) {

    }

    @Override
    public final void onVolumeChanged(float volume) {

    }

    @Override
    public final void onAudioAttributesChanged(p9.d_2 audioAttributes) {

    }

    @Override
    public final void onAvailableCommandsChanged(q1_2 availableCommands) {

    }

    @Override
    public final void onMediaItemTransition(y0_2 mediaItem, int reason) {

    }

    @Override
    public final void onMetadata(Metadata metadata) {

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            final String action = intent.getAction();
            Objects.requireNonNull(action);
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
                    long seekTo = intent.getExtras().getLong("seekto");
                    player.l(player.y(),(int) seekTo, false );
                    break;
                case 3:
                    stopPlayerService(intent);
                    break;
                case 4:
                    if (AppConfig.optionFive && !connectivityHelper.isNetworkAvailable()) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    } else {
                        skipToPrevious();
                        player.m(AppConfig.platformCode);
                    }
                    break;
                case 5:
                    if (AppConfig.optionFive && !connectivityHelper.isNetworkAvailable()) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show();
                    } else {
                        skipToNext();
                        player.m(AppConfig.platformCode);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }



    public final void stopPlayerService(Intent intent) {
        try {
           AppConfig.isPlaying = false;
            player.S(false);
            broadcastPlayIcon(false);
            player.V();
            player.N();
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
            if (!player.G()) {
                stopForeground(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final PhoneStateReceiver phoneStateReceiver = new PhoneStateReceiver();

    public final IntentReceiver audioNoisyReceiver = new IntentReceiver(this,0);
    public final  AudioFocusCallback audioFocusListener = new AudioFocusCallback(this);




}
