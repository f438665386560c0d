/*
 * Handles clicks on a queue row. Mode 0 removes the row's entry from the shared play queue, and
 * mode 1 starts playback from that row. The mode is fixed by the constructor used, and both paths
 * set AppConfig.queueKey to "queue_page".
 */
package app.adapters;

import android.view.View;

import config.AppConfig;
import app.listeners.QueueCallback;
import app.models.Playlist;
import app.models.Song;

import galdavio.shahjaleel.activity.QueueActivity;

public final class QueueItemClickListener implements View.OnClickListener {

    public final com.google.android.material.internal.i_2 adapter;
    public final QueueViewHolder holder;
    public final int mode;

    /**
     * The three-argument form selects mode 1, playback.
     */
    public QueueItemClickListener(com.google.android.material.internal.i_2 adapter, Song selectedSong, QueueViewHolder holder) {
        this.mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The two-argument form selects mode 0, removal.
     */
    public QueueItemClickListener(com.google.android.material.internal.i_2 adapter, QueueViewHolder holder) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                try {
                    // The row position is read before notifyItemRemoved, while it still refers to
                    // the clicked row. An empty Playlist event is then posted on the default
                    // EventBus for its subscribers.
                    AppConfig.playQueue.remove(adapter.k.get(holder.getAdapterPosition()));
                    AppConfig.queueKey = "queue_page";
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Playlist("", "", null));
                    adapter.notifyItemRemoved(holder.getAdapterPosition());
                } catch (Exception e) {
                    // Any exception is printed; steps that ran before it keep their effect.
                    e.printStackTrace();
                }
                break;
            default:
                int adapterPosition = holder.getAdapterPosition();
                QueueCallback callback = (QueueCallback) adapter.n;
                QueueActivity activity = callback.activity;
                AppConfig.queueKey = "queue_page";
                // queueChanged is set before playback starts through the activity's player.
                AppConfig.queueChanged = Boolean.TRUE;
                // playPosition must be updated before play, because other code reads
                // AppConfig.playQueue at playPosition.
                AppConfig.playPosition = adapterPosition;
                // Playback is routed through showInterAd with the row position and an empty
                // string.
                activity.player.showInterAd(adapterPosition, "");
        }
    }
}
