/*
 * Returns the ConsentData from ConsentManager.get, throwing IllegalArgumentException when that
 * lookup yields null.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.consent.models.ConsentData

internal fun ConsentManager.get(context: Context): ConsentData =
    ConsentManager.get(context) ?: throw IllegalArgumentException("Required value was null.")
