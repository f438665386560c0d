/*
 * Serves two roles at once: a position clock that advances with wall time scaled by playback
 * speed, and a relay that turns download progress callbacks into handler messages for
 * DownloadService. The fields are shared by both roles. lastUpdateTime and lastPosition hold the
 * clock's base position and start instant, and the progress path reuses them for the last send
 * time and byte count. playbackParams is read as a PlaybackSpeed by the clock and as a Dispatcher
 * by the progress path. Off the main thread, messages go through a handler that is created lazily
 * on the main looper.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.mediautil.PositionClock;
import app.mediautil.SdkHelper;
import app.player.PlaybackSpeed;

import galdavio.shahjaleel.activity.DownloadService;

import streams2.TaskRunnable;

public final class DownloadProgressTracker implements PositionClock {
    public boolean started;
    public long lastUpdateTime;
    public long lastPosition;
    public Object handler;
    public Object playbackParams;

    public void ensureHandler() {
        if (handler != null) {
            return;
        }
        synchronized (DownloadProgressTracker.class) {
            if (handler == null) {
                // Double-checked creation under the class lock means concurrent progress threads
                // build only one handler. Because it is bound to the main looper, its messages are
                // handled on the UI thread.
                handler = new android.support.v4.media.session.i_2(this, Looper.getMainLooper(), 4);
            }
        }
    }

    @Override
    public void applyParameters(PlaybackSpeed parameters) {
        // The position is rebased before the speed changes, so time that has already passed is
        // counted at the old speed and not scaled again by the new one.
        if (started) {
            resetPosition(getPosition());
        }
        playbackParams = parameters;
    }

    @Override
    public long getPosition() {
        long position = lastUpdateTime;
        // Before start(), the clock stays frozen at its base value. After start(), the time
        // elapsed since lastPosition is added. At a speed other than 1.0 it is multiplied by
        // usPerMs: for example, 200 ms at 1500 µs/ms adds 300000.
        if (started) {
            long elapsedMs = SystemClock.elapsedRealtime() - lastPosition;
            PlaybackSpeed parameters = (PlaybackSpeed) playbackParams;
            position += parameters.speed == 1.0f ? SdkHelper.millisToMicros(elapsedMs) : (elapsedMs * parameters.usPerMs);
        }
        return position;
    }

    public void onProgress(long numBytes, long totalBytes, float percentDownloaded) {
        // The first progress call announces the start. On the main thread it sends what=0 straight
        // to the service handler. Off the main thread it posts what=1 with totalBytes through the
        // lazy handler. The started flag stops this from repeating.
        if (!started) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                app.dispatch2.Dispatcher dispatcher = (app.dispatch2.Dispatcher) playbackParams;
                Message message = ((DownloadService) ((TaskRunnable) dispatcher.target).target).progressHandler.obtainMessage();
                message.what = 0;
                ((DownloadService) ((TaskRunnable) dispatcher.target).target).progressHandler.sendMessage(message);
            } else {
                ensureHandler();
                Message message = ((android.support.v4.media.session.i_2) handler).obtainMessage();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putLong("totalBytes", totalBytes);
                message.setData(bundle);
                ((android.support.v4.media.session.i_2) handler).sendMessage(message);
            }
            started = true;
        }

        if (numBytes == -1 && totalBytes == -1 && percentDownloaded == -1.0f) {
            // Progress without byte counts is passed on unchanged.
            sendProgressMessage(-1, -1, -1.0f, -1.0f);
            return;
        } else {
            long timeSinceLastUpdate = System.currentTimeMillis() - lastUpdateTime;
            if (timeSinceLastUpdate >= 100 || numBytes == totalBytes || percentDownloaded >= 1.0f) {
                // Send at most every 100 ms, except when finished
                timeSinceLastUpdate = timeSinceLastUpdate == 0 ? 1 : timeSinceLastUpdate;
                float bytesDownloadedMs = (numBytes - lastPosition) / timeSinceLastUpdate;
                sendProgressMessage(numBytes, totalBytes, percentDownloaded, bytesDownloadedMs);
                lastUpdateTime = System.currentTimeMillis();
                lastPosition = numBytes;
            }
        }

        // Completion is signalled with what=3 only from a background thread. On the main thread,
        // the final percentage sent above is the only signal.
        if ((numBytes == totalBytes || percentDownloaded >= 1.0f) && Looper.myLooper() != Looper.getMainLooper()) {
            ensureHandler();
            Message message = ((android.support.v4.media.session.i_2) handler).obtainMessage();
            message.what = 3;
            ((android.support.v4.media.session.i_2) handler).sendMessage(message);
        }
    }

    public void sendProgressMessage(long numBytes, long totalBytes, float percentDownloaded, float bytesDownloadedMs) {
        // On the main thread, only the percentage is forwarded. Off it, all four values are packed
        // into a what=2 bundle.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sendPercent(percentDownloaded);
        } else {
            ensureHandler();
            Message message = ((android.support.v4.media.session.i_2) handler).obtainMessage();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putLong("numBytes", numBytes);
            bundle.putLong("totalBytes", totalBytes);
            bundle.putFloat("percent", percentDownloaded);
            bundle.putFloat("speed", bytesDownloadedMs);
            message.setData(bundle);
            ((android.support.v4.media.session.i_2) handler).sendMessage(message);
        }
    }

    public void sendPercent(float percentDownloaded) {
        app.dispatch2.Dispatcher dispatcher = (app.dispatch2.Dispatcher) playbackParams;
        // Updates are dropped once the service reports it is stopped. The fraction is scaled and
        // truncated to a whole percent, so 0.457 becomes 45, and that value is placed in
        // message.obj with what=1.
        if (!((DownloadService) ((TaskRunnable) dispatcher.target).target).isStopped) {
            TaskRunnable runnable = (TaskRunnable) dispatcher.target;
            Message message = ((DownloadService) runnable.target).progressHandler.obtainMessage();
            message.what = 1;
            message.obj = com.google.android.gms.internal.play_billing.a_2.d(new StringBuilder(), (int) (percentDownloaded * 100.0f), "");
            ((DownloadService) runnable.target).progressHandler.sendMessage(message);
        }
    }

    public void resetPosition(long positionUs) {
        // The new base position takes effect at once. When the clock is running, the start instant
        // is reset to now so that elapsed time is not counted twice.
        lastUpdateTime = positionUs;
        if (started) {
            lastPosition = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public PlaybackSpeed getPlaybackParameters() {
        return (PlaybackSpeed) playbackParams;

    }

    public void start() {
        // Calling start again is harmless: the start instant is set only on the first call.
        if (!started) {
            lastPosition = SystemClock.elapsedRealtime();
            started = true;
        }
    }
}
