/*
 * Initializes the mediation networks listed in the app config and waits until they all finish.
 */
package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.awaitAll

internal object MediationTask {

    suspend fun start(context: Context, config: AppConfig) {
        // Without a network list nothing is started.
        val networks = config.networks ?: return
        MediationAdapterRegistry.initializeAll(context, networks)
            ?.awaitAll()
    }
}
