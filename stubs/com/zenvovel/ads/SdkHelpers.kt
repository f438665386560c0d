// Stand-in for the com.zenvovel.ads SDK's small helpers: safe-run wrappers (a Throwable gives null),
// the user agent (the platform's http.agent), log formatting (toString) and a stored-or-created string preference, and no extras (emptyExtras).
package com.zenvovel.ads

import android.content.SharedPreferences

internal inline fun <T> safeRunNull(block: () -> T?): T? = try { block() } catch (t: Throwable) { null }

internal inline fun <T> safeRunCatching(block: () -> T?): T? = safeRunNull(block)

internal inline fun safeRun(block: () -> Unit) { safeRunNull(block) }

internal object UserAgentProvider {
    fun getUserAgent(): String? = System.getProperty("http.agent")
}

internal object LogFormatter {
    fun format(value: Any): String = value.toString()
}

internal fun getOrCreate(prefs: SharedPreferences, key: String, create: () -> String): String =
    prefs.getString(key, null) ?: create().also { prefs.edit().putString(key, it).apply() }

internal fun emptyExtras() = com.zenvovel.ads.models.Extras()
