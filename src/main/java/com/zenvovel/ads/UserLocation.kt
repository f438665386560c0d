/*
 * Gson model of one location fix together with reverse-geocoded address fields, serialized under
 * the keys in each annotation. Accuracy and speed are grouped into nested objects.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

internal data class UserLocation(
    @b_2("accuracy")
    val accuracy: Accuracy,

    @b_2("adminArea")
    val adminArea: String?,

    @b_2("altitude")
    val altitude: Double?,

    @b_2("bearing")
    val bearing: Float?,

    @b_2("city")
    var city: String?,

    @b_2("country")
    val country: String?,

    @b_2("date")
    val date: Date,

    @b_2("feature")
    var feature: String?,

    @b_2("latitude")
    val latitude: Double,

    @b_2("longitude")
    val longitude: Double,

    @b_2("postalCode")
    val postalCode: String?,

    @b_2("provider")
    val provider: String?,

    @b_2("speed")
    val speed: Speed,

    @b_2("subAdminArea")
    val subAdminArea: String?,

    @b_2("subLocality")
    val subLocality: String?,

    @b_2("subThoroughfare")
    val subThoroughfare: String?,

    @b_2("thoroughfare")
    val thoroughfare: String?,
) {

    /**
     * Horizontal and vertical accuracy of the fix; either value may be null.
     */
    data class Accuracy(
        @b_2("horizontal")
        val horizontal: Float?,

        @b_2("vertical")
        val vertical: Float?,
    )

    /**
     * The speed value is required, while its accuracy may be null.
     */
    data class Speed(
        @b_2("accuracy")
        val accuracy: Float?,

        @b_2("value")
        val value: Float,
    )

}
