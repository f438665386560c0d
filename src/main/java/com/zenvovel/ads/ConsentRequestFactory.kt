/*
 * Builds a ConsentRequest from the asset key and consent data. It adds the auid and the device
 * identifier from IdentifierManager.fetch; udid stays null when that fetch yields nothing.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.models.ConsentData
import com.zenvovel.ads.identifier.IdentifierManager

internal object ConsentRequestFactory {

    suspend fun create(context: Context, assetKey: String, consent: ConsentData): ConsentRequest {
        val udid = IdentifierManager.fetch(context)?.id

        return ConsentRequest(
            assetKey = assetKey,
            auid = AuidProvider.getAuid(context),
            consent = consent,
            udid = udid
        )
    }

}
