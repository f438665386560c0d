/*
 * Pauses the MiniPlayer it was built with whenever the phone starts ringing or a call goes
 * off-hook. Every other call state, including idle, leaves playback as it is, and nothing here
 * resumes it.
 */
package app.listeners;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import galdavio.shahjaleel.activity.MiniPlayer;

public final class CallStateListener extends PhoneStateListener {
    public final MiniPlayer player;

    public CallStateListener(MiniPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING -> this.player.pausePlayer();
            case TelephonyManager.CALL_STATE_OFFHOOK -> this.player.pausePlayer();
            default -> {
            }
        }

        super.onCallStateChanged(state, incomingNumber);
    }
}
