// Stand-in for the com.zenvovel.ads SDK's consent store: no consent has been given, so there is no data.
package com.zenvovel.ads.consent

import android.content.Context
import com.zenvovel.ads.consent.models.ConsentData

internal object ConsentManager {
    private val listeners = mutableListOf<() -> Unit>()

    fun get(context: Context): ConsentData? = null

    fun canCollectData(context: Context) = get(context) != null

    fun canCollectLocation(context: Context) = get(context) != null

    fun canRequestPersonalizedAds(context: Context, consent: ConsentData?) = consent != null

    fun addListener(listener: () -> Unit) { listeners += listener }
}
