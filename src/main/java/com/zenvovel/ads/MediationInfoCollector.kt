package com.zenvovel.ads

import com.zenvovel.ads.mediation.MediationAdapter

internal object MediationInfoCollector {

    /**
     * Converts every registered adapter into its reported info, in the registry's order.
     */
    fun getAdapters(): List<MediationAdapter2> {
        return MediationAdapterRegistry
            .getAdapters()
            .map { toAdapterInfo(it.value) }
    }

    fun toAdapterInfo(adapter: MediationAdapter) = MediationAdapter2(
        name = adapter.id,
        networkVersion = adapter.networkVersion,
        adapterVersion = adapter.version,
    )

}
