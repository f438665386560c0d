// Stand-in for the com.zenvovel.ads SDK's app-scoped user id: a random UUID kept in the SDK's preferences.
package com.zenvovel.ads

import android.content.Context
import java.util.UUID

internal object AuidProvider {
    fun getAuid(context: Context): String {
        val prefs = context.getSharedPreferences("zenvovel_ads", Context.MODE_PRIVATE)
        return prefs.getString("auid", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("auid", it).apply() }
    }
}
