/*
 * Builds a LogRequest for the given extras and fills it by calling populate without forcing.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.models.Extras

internal object EventPayloadBuilder {

    suspend fun create(context: Context, extras: Extras?) = LogRequest(extras).apply {
        populate(context, force = false)
    }

}
