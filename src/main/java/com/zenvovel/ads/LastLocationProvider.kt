/*
 * Reads the device's last known location as the result of the SuspendContextWrapper prepare step.
 * The location manager is looked up once, lazily. A provider is then chosen with medium-power
 * criteria, and its cached fix is returned. A missing service or no enabled provider yields null.
 */
package com.zenvovel.ads

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

internal class LastLocationProvider(context: Context): SuspendContextWrapper(context) {

    // Variables

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val locationManager by lazy {
        // The safe cast gives null instead of throwing if the service is not a LocationManager.
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    private fun createCriteria() = Criteria().apply {
        powerRequirement = Criteria.POWER_MEDIUM
    }

    /**
     * Renamed on the JVM so it does not clash with the getter generated for the delegated
     * locationManager property.
     */
    @JvmName("findLocationManager")
    private fun getLocationManager(): LocationManager? {
        return locationManager
    }

    // Methods

    @SuppressLint("MissingPermission")
    private fun getBestProviderName(): String? {
        // With enabledOnly set to true, only an enabled provider is returned, otherwise null.
        return getLocationManager()?.getBestProvider(createCriteria(), true) ?: return null
    }

    // Async Implementation

    override suspend fun prepare(): Location? {
        // No new fix is requested, so the result can be null or stale.
        return getBestProviderName()?.let { getLocationManager()?.getLastKnownLocation(it) }
    }
}
