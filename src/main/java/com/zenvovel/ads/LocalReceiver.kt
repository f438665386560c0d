/*
 * Base class for in-process broadcast receivers that react only to intents tagged with their own
 * timestamp. send stamps an intent with the given identifier and broadcasts it through
 * LocalBroadcastManager. A subclass registers with its intentFilter, and onReceive forwards
 * matching actions and extras to onAction. Pairing a sender and a receiver on one timestamp keeps
 * events from different instances apart.
 */
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal abstract class LocalReceiver(private val timestamp: Long) : BroadcastReceiver() {

    // region Companion object

    companion object {

        private fun getBroadcaster(context: Context) = LocalBroadcastManager
            .getInstance(context.applicationContext)

        fun send(context: Context, timestamp: Long, action: String, data: Bundle?) {
            val intent = Intent(action)
                .apply { data?.let { putExtras(it) } }
                .putExtra("identifier", timestamp)

            getBroadcaster(context).sendBroadcast(intent)
        }

    }

    // endregion

    // region Abstract properties

    abstract val intentFilter: IntentFilter

    // endregion

    // region Abstract methods

    abstract fun onAction(context: Context, action: String, data: Bundle?)

    // endregion

    // region Receiver methods

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val data = intent.extras
        // An intent without the extra reads as -1, which matches only a receiver created with
        // timestamp -1.
        val identifier = intent.getLongExtra("identifier", -1)

        if (identifier != timestamp) return

        onAction(context, action, data)
    }

    // endregion

    // region Broadcaster methods

    fun register(context: Context) {
        getBroadcaster(context).registerReceiver(this, intentFilter)
    }

    /**
     * Any exception from unregistering is swallowed and reported as false.
     */
    fun unregister(context: Context) = runCatching {
        getBroadcaster(context).unregisterReceiver(this)
    }.isSuccess

    // endregion

}
