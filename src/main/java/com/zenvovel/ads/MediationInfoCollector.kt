/*
 * Maps each registered adapter, taken from the registry map's values with the keys dropped, into a
 * MediationAdapter2 carrying only its id, network version and version.
 */
package com.zenvovel.ads

import com.zenvovel.ads.mediation.MediationAdapter

internal object MediationInfoCollector {

    fun getAdapters(): List<MediationAdapter2> {
        return MediationAdapterRegistry
            .adapters
            .map { toAdapterInfo(it.value) }
    }

    fun toAdapterInfo(adapter: MediationAdapter) = MediationAdapter2(
        id = adapter.id,
        networkVersion = adapter.networkVersion,
        version = adapter.version,
    )

}
