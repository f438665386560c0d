// Stand-in for the com.zenvovel.ads SDK's startup modules: a module is an Initializer; the Google ads module has
// no served SDK to start (ads load nothing), the mediation module loads the adapters the app's metadata names.
package com.zenvovel.ads

import android.content.Context

internal typealias SdkModule = Initializer

internal object GoogleAdsModule : SdkModule {
    override fun initialize(context: Context) {}
}

internal object MediationModule : SdkModule {
    override fun initialize(context: Context) = MediationAdapterRegistry.loadAdapters(context)
}
