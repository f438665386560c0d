/*
 * Reads the device's advertising ID and limit-ad-tracking flag from Android secure settings on the
 * IO dispatcher and wraps them as an Identifier of type AMAZON, so fetch never returns partial
 * data.
 */
package com.zenvovel.ads

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.zenvovel.ads.identifier.Identifier
import com.zenvovel.ads.identifier.IdentifierType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AmazonIdentifier : BaseIdentifier() {

    private fun getAdvertisingId(contentResolver: ContentResolver): String? =
        Settings.Secure.getString(contentResolver, "advertising_id")

    private fun getLimitAdTracking(contentResolver: ContentResolver): Int =
        Settings.Secure.getInt(contentResolver, "limit_ad_tracking", -1)

    override suspend fun fetch(context: Context): Identifier = withContext(Dispatchers.IO) {
        val contentResolver = context.contentResolver
        val advertisingId = getAdvertisingId(contentResolver)
        val limitAdTracking = getLimitAdTracking(contentResolver)
        // Throws IllegalArgumentException when the ID is null or empty, or when the flag came back
        // as the -1 default, meaning the setting is absent.
        require(!advertisingId.isNullOrEmpty() && limitAdTracking != -1)
        // Any nonzero flag, such as 1, counts as limited tracking, and 0 counts as not limited.
        return@withContext Identifier(
            advertisingId = advertisingId,
            isLimitAdTracking = limitAdTracking != 0,
            type = IdentifierType.AMAZON,
        )
    }
}
