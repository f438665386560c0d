// Stand-in for the com.zenvovel.ads SDK's location helpers: accuracies a fix reports, and the platform geocoder lookup.
package com.zenvovel.ads

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build

internal object LocationUtils {
    fun getVerticalAccuracy(location: Location) = location.takeIf { Build.VERSION.SDK_INT >= 26 && it.hasVerticalAccuracy() }?.verticalAccuracyMeters
    fun getSpeedAccuracy(location: Location) = location.takeIf { Build.VERSION.SDK_INT >= 26 && it.hasSpeedAccuracy() }?.speedAccuracyMetersPerSecond
}

internal object GeocoderHelper {
    @Suppress("DEPRECATION")
    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, max: Int): List<Address>? =
        geocoder.getFromLocation(latitude, longitude, max)
}
