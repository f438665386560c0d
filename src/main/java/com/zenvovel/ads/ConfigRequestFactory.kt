/*
 * Builds a ConfigRequest and runs its suspending fetch before returning it.
 */
package com.zenvovel.ads

import android.content.Context

internal object ConfigRequestFactory {

    suspend fun create(context: Context) = ConfigRequest().apply {
        fetch(context)
    }

}
