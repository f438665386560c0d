/*
 * Reads the host app's manifest meta-data once and exposes three values from it: the ad
 * application id, the keys whose string value equals a fixed mediation marker, and a UTM tag. One
 * shared instance is cached in the companion, so every caller reuses the same lazily loaded
 * bundle.
 */
package com.zenvovel.ads

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.zenvovel.ads.extensions.getCompatApplicationInfo

internal class AppMetadata private constructor(app: Application) {

    companion object {

        private var instance: AppMetadata? = null

        fun get(context: Context) = instance ?: AppMetadata(context).also {
            instance = it
        }

    }

    /**
     * Converts any Context to its Application, so the cached instance holds the application rather
     * than an Activity.
     */
    constructor(context: Context) : this(context.applicationContext as Application)

    val metaData: Bundle? by lazy {
        try {
            val packageManager = app.packageManager
            val applicationInfo = packageManager.getCompatApplicationInfo(
                app.packageName, PackageManager.GET_META_DATA
            )
            applicationInfo.metaData
        } catch (t: Throwable) {
            null
        }
    }

    val applicationId by lazy {
        metaData?.getString("com.google.android.gms.ads.APPLICATION_ID")
    }

    private val mediationKeys by lazy {
        metaData?.keySet()?.filter {
            metaData?.getString(it, null) == "com.zenvovel.ads.mediation"
        }
    }

    private val utmSource by lazy {
        metaData?.getString("com.zenvovel.ads.utm")
    }

    @JvmName("readMediationKeys")
    fun getMediationKeys(): List<String>? = mediationKeys

    @JvmName("readUtmSource")
    fun getUtmSource(): String? = utmSource

}
