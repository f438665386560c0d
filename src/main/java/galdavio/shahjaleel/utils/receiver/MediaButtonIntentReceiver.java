/*
 * Turns media button broadcasts into PlayerService start commands. The key event is checked, its
 * code is mapped to an action string, and the service is started with that action. Only key-down
 * events are used, so one press gives one command instead of one for down and another for up.
 */
package galdavio.shahjaleel.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import galdavio.shahjaleel.activity.PlayerService;

/** Passes headset and media keys on to PlayerService as its actions. */
public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) || event == null || event.getAction() != KeyEvent.ACTION_DOWN) return;
        String action;
        // Play, pause, play/pause and the headset hook all map to the same toggle; for example, a
        // headset press sends action.ACTION_TOGGLE. Unlisted keys return without starting the
        // service.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                action = "action.ACTION_TOGGLE";
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                action = "action.ACTION_NEXT";
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                action = "action.ACTION_PREVIOUS";
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                action = "action.ACTION_STOP";
                break;
            default:
                return;
        }
        context.startService(new Intent(context, PlayerService.class).setAction(action));
    }
}
