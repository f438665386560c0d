/*
 * Posts one onTick callback to the main thread after a delay and lets callers query or cancel it;
 * the Handler's queue is the only record of a pending tick, so start and cancel both ask
 * isScheduled first and are synchronized to keep that check together with the post or removal.
 */
package com.zenvovel.ads

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException

/**
 * A tick that can be started, stopped, and asked if it's running.
 *
 * Runs [onTick] on the main thread after the delay passed to [start].
 */
internal class DelayedTick(private val onTick: () -> Unit) {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val tickRunnable = Runnable { onTick() }

    private var scheduledTime: Long? = null

    @Synchronized
    fun start(delay: Long): Boolean {
        // Refuses a second tick while one is pending, and any non-positive delay: start(500) then
        // start(300) keeps the 500 ms tick and returns false, and start(0) returns false.
        if (isScheduled() || delay <= 0L) {
            return false
        }

        scheduledTime = delay
        // Clears any leftover post so at most one tickRunnable is queued.
        cancelScheduled()
        handler.postDelayed(tickRunnable, delay)

        return true
    }

    /**
     * Handler.hasCallbacks is public from API 29; older versions reach it by reflection, rethrow
     * exceptions from inside the call unwrapped, and turn reflection failures into
     * UnsupportedOperationException rather than guessing an answer.
     */
    fun isScheduled(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handler.hasCallbacks(tickRunnable)
        } else {
            try {
                Handler::class.java.getMethod(
                    "hasCallbacks",
                    Runnable::class.java
                ).invoke(handler, tickRunnable) as Boolean
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                } else if (cause is Error) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            } catch (e: IllegalAccessException) {
                throw UnsupportedOperationException(
                    "Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                    e
                )
            } catch (e: NoSuchMethodException) {
                throw UnsupportedOperationException(
                    "Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                    e
                )
            } catch (e: NullPointerException) {
                throw UnsupportedOperationException(
                    "Failed to call Handler.hasCallbacks(), but there is no safe failure mode for this method. Raising exception.",
                    e
                )
            }
        }

    @Synchronized
    fun cancel(): Boolean {
        // Returns false when nothing is pending, including after the tick has already run.
        if (!isScheduled()) {
            return false
        }

        cancelScheduled()

        return true
    }

    private fun cancelScheduled() {
        handler.removeCallbacks(tickRunnable)
    }
}
