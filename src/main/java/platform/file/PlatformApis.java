/*
 * Stateless one-call wrappers over Android framework APIs for notification channels, broadcast
 * receivers, audio focus, vibration and in-memory dex loading. API-level checks belong to callers:
 * NotificationChannel, AudioFocusRequest, VibrationEffect and InMemoryDexClassLoader need API 26,
 * and RECEIVER_NOT_EXPORTED needs 33.
 */
package platform.file;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.a0_2;

import java.nio.ByteBuffer;

public abstract class PlatformApis {

    @Nullable
    public static NotificationChannel getAvailabilityChannel(@NonNull NotificationManager manager) {
        // Returns null when no channel with this id exists yet.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void noOp() {
    }

    /**
     * Only builds the channel; nothing is registered until it is passed to
     * createNotificationChannel, under the same id that getOfflineChannel looks up.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void doNothing() {
    }

    @Nullable
    public static NotificationChannel getOfflineChannel(@NonNull NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static void hideBadge(@NonNull NotificationChannel channel) {
        // Call this before the channel is created, because the system keeps the original badge
        // setting of a channel that already exists.
        channel.setShowBadge(false);
    }

    public static void registerReceiver(
            @NonNull Context receiver,
            @NonNull BroadcastReceiver action,
            @NonNull IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver.
        receiver.registerReceiver(action, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPlayReceiver(
            @NonNull Context receiver,
            @NonNull BroadcastReceiver action,
            @NonNull IntentFilter intentFilter,
            int flags) {
        // Only senders that hold this permission can deliver, and the null scheduler runs
        // onReceive on the main thread.
        receiver.registerReceiver(action, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                null, flags);
    }

    public static void registerBillingReceiver(
            @NonNull Context receiver,
            @NonNull a0_2 action,
            @NonNull IntentFilter intentFilter,
            int flags) {
        receiver.registerReceiver(action, intentFilter, flags);
    }

    public static android.media.AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new android.media.AudioFocusRequest.Builder(focusGain);
    }

    @SuppressLint("NewApi")
    public static android.media.AudioFocusRequest.Builder copyAudioFocusBuilder(android.media.AudioFocusRequest request) {
        return new android.media.AudioFocusRequest.Builder(request);
    }

    public static void abandonAudioFocus(android.media.AudioManager audioManager, android.media.AudioFocusRequest request) {
        // Pass the same request object that was used to gain focus, since the manager releases the
        // focus held by that request.
        audioManager.abandonAudioFocusRequest(request);
    }

    @SuppressLint("NewApi")
    @NonNull
    public static android.os.VibrationEffect oneShotVibration(long durationMs) {
        // durationMs must be positive or createOneShot throws; DEFAULT_AMPLITUDE leaves the
        // strength to the device.
        return android.os.VibrationEffect.createOneShot(durationMs, android.os.VibrationEffect.DEFAULT_AMPLITUDE);
    }

    @SuppressWarnings("NewApi")
    @NonNull
    public static dalvik.system.InMemoryDexClassLoader createInMemoryLoader(
            @NonNull ByteBuffer buffer,
            @NonNull ClassLoader parent
    ) {
        // Defines classes from the dex bytes in the buffer with no file on disk; class lookups ask
        // the parent first.
        return new dalvik.system.InMemoryDexClassLoader(buffer, parent);
    }
}
