/*
 * Pauses PlayerService's shared player by clearing play-when-ready when a phone-state broadcast
 * reports ringing or off-hook. Broadcasts without a state extra, and idle states, are ignored.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import galdavio.shahjaleel.activity.PlayerService;

public final class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra("state");
        if (state == null) return;

        // A missing player makes getPlayWhenReady throw, and the catch prints the exception
        // instead of crashing the receiver.
        try {
            if (PlayerService.player.getPlayWhenReady()) {
                if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    PlayerService.player.setPlayWhenReady(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
