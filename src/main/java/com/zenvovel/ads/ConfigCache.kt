/*
 * Stores the app config as JSON in shared preferences, with the time it was saved, and treats it
 * as stale two hours after that time. saveConfig writes both keys in one editor. getConfig reads
 * the config back and returns null when it has expired, unless the caller skips that check.
 * isConfigExpired compares the saved time with the current clock.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.SharedPreferences
import java.util.Date
import java.util.concurrent.TimeUnit

internal class ConfigCache(private val context: Context) {

    companion object {
        private val cacheTtl by lazy { TimeUnit.HOURS.toMillis(2) }
    }

    /* Variables */

    private val preferences by lazy { AppPreferences.preferences(context) }

    val configTime: Long
        get() = preferences.getLong("configTime", 0)

    /* Getters */

    /** Check if the config is expired, and if so, return null */
    fun getConfig(
        skipExpirationCheck: Boolean
    ): AppConfig? {
        // A config that was never saved has configTime 0, so it counts as expired unless the check
        // is skipped.
        if (!skipExpirationCheck && isConfigExpired()) return null

        val config = runCatching {
            val prefs = preferences
            // Read and parse errors are ignored; only preference access failures are logged
            runCatching {
                prefs.getString("config", null)?.let {
                    JsonConverter.fromJson(it, object : com.google.gson.reflect.TypeToken<AppConfig>() {}.type)
                }
            }.getOrNull() as AppConfig?
        }.onFailure { exc ->
            ZenvovelLog.e("Failed to load config from cache", exc)
        }.getOrNull()

        return config
    }

    /**
     * A config saved exactly 7,200,000 ms ago equals the TTL, so the >= test already reports it as
     * expired.
     */
    fun isConfigExpired() = System.currentTimeMillis() - configTime >= cacheTtl

    /* Setters */

    fun saveConfig(config: AppConfig) = edit {
        putJson("config", config)
        putLong("configTime", Date().time)
    }.onFailure { exc ->
        ZenvovelLog.e("Failed to save config to cache", exc)
    }.isSuccess

    /* Internal */

    private fun edit(block: SharedPreferences.Editor.() -> Unit) = runCatching {
        val editor = preferences.edit()
        editor.block()
        // apply writes to disk asynchronously, so disk write errors are not caught by this
        // runCatching.
        editor.apply()
    }

}
