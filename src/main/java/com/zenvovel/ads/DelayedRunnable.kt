package com.zenvovel.ads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs a [Runnable] on the main thread after a delay.
 */
internal class DelayedRunnable(private val block: Runnable) {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun cancel() = handler.removeCallbacks(block)

    fun schedule(delay: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
        // Clearing any pending post first means rescheduling replaces the earlier run instead of
        // queuing a second one.
        cancel()
        handler.postDelayed(block, unit.toMillis(delay))
    }

}
