/*
 * Relays screen-off and user-present broadcasts to a ScreenStateListener and logs each change.
 * register and unregister wrap the Context calls in runCatching and return a Boolean. A failed
 * registration, or unregistering a receiver that is not registered, therefore returns false
 * instead of throwing. No events arrive until register is called.
 */
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

internal class ScreenStateReceiver(
    private val context: Context,
    private val listener: ScreenStateListener
) {

    // Interfaces

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
    }

    // Variables

    private val filter: IntentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_SCREEN_OFF)
        // User-present fires after the device is unlocked, so onScreenOn means unlocked, not
        // merely lit.
        addAction(Intent.ACTION_USER_PRESENT)
    }

    /**
     * Actions other than these two fall through the when and are ignored.
     */
    private val receiver: BroadcastReceiver = BroadcastReceiver { _, intent ->
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> onScreenOff()
            Intent.ACTION_USER_PRESENT -> onScreenOn()
        }
    }

    // Methods

    fun register() = runCatching {
        context.registerReceiver(receiver, filter)
    }.isSuccess

    fun unregister() = runCatching {
        context.unregisterReceiver(receiver)
    }.isSuccess

    private fun onScreenOff() {
        ZenvovelLog.v("Screen went off")
        listener.onScreenOff()
    }

    private fun onScreenOn() {
        ZenvovelLog.v("Screen went on")
        listener.onScreenOn()
    }
}
