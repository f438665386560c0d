package com.zenvovel.ads

import android.content.Context

internal object ZenvovelIdProvider {

    /**
     * The lambda supplies a random UUID for the "zenvovelId" preference entry.
     */
    fun getZenvovelId(context: Context) = getOrCreate(
        AppPreferences.preferences(context),
        "zenvovelId"
    ) { UuidUtils.randomUuid() }

}
