/*
 * Turns a tap on a search song row into playback. The fragment's current items become the play
 * queue in shared AppConfig state, and the player service is then started with the play action.
 */
package callbacks;

import android.content.Intent;

import app.browse.SongListFragment;
import config.AppConfig;
import galdavio.shahjaleel.activity.PlayerService;
import app.interfaces.AudioListCallback;

/** Song-row callback of the search song results (kind 8: app.browse.SongListFragment). */
public final class SongActionListener implements AudioListCallback {
    public final Object target;
    public final int kind;

    public SongActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(int position) {
        SongListFragment fragment = (SongListFragment) target;
        AppConfig.isOnlineQueue = Boolean.TRUE;
        // Clearing before addAll makes the queue exactly the fragment's list, and position indexes
        // that same list, so tapping row 3 plays items.get(3).
        AppConfig.playQueue.clear();
        AppConfig.playQueue.addAll(fragment.items);
        AppConfig.playPosition = position;
        AppConfig.queueChanged = Boolean.TRUE;
        // The queue fields are all assigned before startService, so they are already in place when
        // the play action reaches the service.
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireActivity().startService(intent);
    }

    @Override
    public void onListEmpty() {
    }

    @Override
    public void onDeleteError(int position, Exception e, int deleteRequestCode, int deleteAllRequestCode) {
    }
}
