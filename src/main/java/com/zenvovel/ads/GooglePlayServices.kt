/*
 * Reports whether Google Play services is usable on this device.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

internal object GooglePlayServices {

    private val availability
        get() = GoogleApiAvailability.getInstance()

    /**
     * Any result other than SUCCESS, such as outdated or disabled services, gives false.
     */
    fun isAvailable(context: Context) = availability
        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

}
