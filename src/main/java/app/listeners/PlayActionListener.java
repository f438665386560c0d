/*
 * Queue item handler that ignores the tapped position and the caller tag. It starts PlayerService
 * with the "action.ACTION_PLAY" action, so every tap sends the same intent.
 */
package app.listeners;

import android.content.Intent;

import galdavio.shahjaleel.activity.PlayerService;
import galdavio.shahjaleel.activity.QueueActivity;

import app.interfaces.ItemClickListener;

public final class PlayActionListener implements ItemClickListener {

    public final QueueActivity queueActivity;

    public PlayActionListener(QueueActivity queueActivity) {
        this.queueActivity = queueActivity;
    }

    @Override
    public void onItemClick(int position, String callFrom) {
        QueueActivity activity = queueActivity;
        Intent in = new Intent(activity, PlayerService.class);
        in.setAction("action.ACTION_PLAY");
        activity.startService(in);
    }

}
