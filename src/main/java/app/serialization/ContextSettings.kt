/*
 * Pairs a context with optional settings; the shared WeakHashMap drops entries once their keys
 * become unreachable.
 */
package app.serialization

import android.content.Context

import app.settings.AppSettings

import java.util.WeakHashMap

class ContextSettings(
    val context: Context,
    val settings: AppSettings?
) {
    companion object {
        val cache = WeakHashMap<Any, Any>()
    }
}
