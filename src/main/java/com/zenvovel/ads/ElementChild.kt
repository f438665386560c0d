/*
 * Builds an anonymous BroadcastReceiver from a lambda, so receivers can be declared inline.
 */
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

@Suppress("FunctionName")
internal fun BroadcastReceiver(block: (Context, Intent) -> Unit) =
    object : BroadcastReceiver() {
        // Each delivered broadcast goes unchanged to the lambda.
        override fun onReceive(context: Context, intent: Intent) {
            block(context, intent)
        }
    }
