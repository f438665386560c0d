// Stand-in for the com.zenvovel.ads SDK's request collector: fills a request with the app, battery, cellular,
// consent, location and mediation parts (and the installed apps and the address when full) from the SDK's
// providers; `fetch` is the Kotlin face of ConfigFetcher, `populate` collects with full = force.
package com.zenvovel.ads

import android.content.Context
import android.location.Location
import com.zenvovel.ads.consent.ConsentManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object RequestDataCollector {
    suspend fun collect(request: BaseAdRequest, context: Context, location: Location?, full: Boolean) {
        request.setApp(AppInfoProvider.getAppInfo(context))
        request.setBattery(InfoFactory.create(context))
        request.setCellular(CellularInfoProvider.getCellularInfo(context))
        request.setConsent(ConsentManager.get(context))
        request.setLocation(UserLocationFactory.create(context, location, full))
        request.setMediation(Mediation(MediationInfoCollector.getAdapters()))
        if (full) request.setApps(AppsCollector.collectApps(context))
    }
}

internal suspend fun BaseAdRequest.fetch(context: Context, location: Location? = null, full: Boolean = true) {
    suspendCoroutineUninterceptedOrReturn<Unit> { ConfigFetcher.fetch(this, context, location, full, it) }
}

internal suspend fun BaseAdRequest.populate(context: Context, force: Boolean) =
    RequestDataCollector.collect(this, context, null, force)
