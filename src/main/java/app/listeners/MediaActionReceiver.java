/*
 * Handles media broadcasts for PlayerService in one of two modes chosen by actionType. Mode 0
 * pauses playback if it is running. Any other mode reads the intent action to step the shared play
 * position forward or back, wrapping around the queue, or to stop the service.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import galdavio.shahjaleel.activity.PlayerService;
import config.AppConfig;

public final class MediaActionReceiver extends BroadcastReceiver {
    public final int actionType;
    public final PlayerService service;

    public MediaActionReceiver(PlayerService service, int actionType) {
        super();
        this.actionType = actionType;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.actionType) {
            case 0 -> {
                try {
                    // Only a player that is set to play gets toggled, so this mode never starts
                    // playback. A null static player throws, and the catch below prints the
                    // exception.
                    if (PlayerService.player.getPlayWhenReady()) {
                        PlayerService.togglePlayback();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> {
                String action = intent.getAction();
                switch (action) {
                    case "com.google.android.exoplayer.next" -> {
                        // Flags a pending play and broadcasts buffering before the position moves.
                        // For example, with five songs, position 4 wraps to 0.
                        PlayerService.broadcastBuffering(service._pendingPlay = true);
                        if (AppConfig.playPosition < AppConfig.playQueue.size() - 1) {
                            AppConfig.playPosition++;
                        } else {
                            AppConfig.playPosition = 0;
                        }
                    }
                    case "com.google.android.exoplayer.prev" -> {
                        PlayerService.broadcastBuffering(service._pendingPlay = true);
                        if (AppConfig.playPosition > 0) {
                            int previous = AppConfig.playPosition - 1;
                            AppConfig.playPosition = previous;
                        } else {
                            // Wraps from the first song to the last, so five songs give position
                            // 4. An empty queue gives -1.
                            AppConfig.playPosition = AppConfig.playQueue.size() - 1;
                        }
                    }
                    case "com.google.android.exoplayer.stop" -> {
                        service.stopPlayerService(intent);
                    }
                }
            }
        }
    }
}
