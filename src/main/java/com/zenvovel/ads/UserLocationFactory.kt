/*
 * Builds a UserLocation from a supplied or last-known location and can add reverse-geocoded
 * address fields. create checks location consent first and falls back to LastLocationProvider when
 * no location is passed. The address lookup uses a US-locale Geocoder. Any failure on the way,
 * such as denied consent or no location, makes create return null.
 */
package com.zenvovel.ads

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.zenvovel.ads.consent.ConsentManager
import java.util.Date
import java.util.Locale

internal object UserLocationFactory {

    suspend fun create(
        context: Context,
        location: Location?,
        includeAddress: Boolean,
    ): UserLocation? = safeRunNull {
        // Consent is checked before any location is read, so a denied check yields null without
        // asking LastLocationProvider.
        require(ConsentManager.canCollectLocation(context))

        val currentLocation = requireNotNull(location ?: LastLocationProvider(context).prepare())
        val latitude = currentLocation.latitude
        val longitude = currentLocation.longitude
        // The address stays null when not requested or when geocoding fails, which leaves every
        // address-derived field of the result null.
        val address = if (includeAddress) getAddress(context, latitude, longitude) else null

        UserLocation(
            accuracy = UserLocation.Accuracy(
                horizontal = currentLocation.accuracy,
                vertical = LocationUtils.getVerticalAccuracy(currentLocation),
            ),
            adminArea = address?.adminArea,
            altitude = currentLocation.altitude,
            bearing = currentLocation.bearing,
            city = address?.locality,
            country = address?.countryCode,
            date = Date(currentLocation.time),
            feature = address?.featureName,
            latitude = latitude,
            longitude = longitude,
            postalCode = address?.postalCode,
            provider = currentLocation.provider,
            speed = UserLocation.Speed(
                accuracy = LocationUtils.getSpeedAccuracy(currentLocation),
                value = currentLocation.speed,
            ),
            subAdminArea = address?.subAdminArea,
            subLocality = address?.subLocality,
            subThoroughfare = address?.subThoroughfare,
            thoroughfare = address?.thoroughfare,
        )
    }

    /* Private methods */

    private suspend fun getAddress(context: Context, latitude: Double, longitude: Double) = safeRunNull {
        // Asks for at most one result; first() throws on an empty list, which safeRunNull turns
        // into a null address.
        GeocoderHelper.getFromLocation(Geocoder(context, Locale.US), latitude, longitude, 1)?.first()
    }

}
