/*
 * Handles local broadcasts for five ad events and hands each action name and its extras to the
 * listener given at construction. The timestamp passes to the base LocalReceiver, which reads this
 * filter.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle

internal class AdEventReceiver(
    timestamp: Long, private val listener: (action: String, data: Bundle?) -> Unit,
) : LocalReceiver(timestamp) {

    /**
     * Built once per instance and returned by each intentFilter read.
     */
    private val filter = IntentFilter().apply {
        addAction(BROADCAST_ACTION_CLICK)
        addAction(BROADCAST_ACTION_COMPLETE)
        addAction(BROADCAST_ACTION_DISMISS)
        addAction(BROADCAST_ACTION_ERROR)
        addAction(BROADCAST_ACTION_RENDER)
    }

    override val intentFilter get() = filter

    override fun onAction(context: Context, action: String, bundle: Bundle?) {
        // The listener gets the raw action string, so callers match it against the constants
        // below.
        listener(action, bundle)
    }

    companion object {
        const val BROADCAST_ACTION_CLICK = "click"
        const val BROADCAST_ACTION_COMPLETE = "complete"
        const val BROADCAST_ACTION_DISMISS = "dismiss"
        const val BROADCAST_ACTION_ERROR = "error"
        const val BROADCAST_ACTION_RENDER = "render"
    }

}
