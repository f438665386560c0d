/*
 * Keeps AdColony's app options in step with the app's consent and child-directed settings.
 * initialize writes both values once, then registers listeners: a consent change rewrites only the
 * GDPR value, and a child-directed change rewrites only that flag. Each write runs inside
 * runCatching, so failures are swallowed and come back only as a Boolean, which callers here
 * ignore.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.zenvovel.ads.consent.ConsentManager
import java.util.Locale

internal object AdColonyConsentSync : Initializer {

    private val appOptions by lazy { AdColonyMediationAdapter.getAppOptions() }

    private fun writeGdprConsent(context: Context): Boolean = runCatching {
        val consent = ConsentManager.get(context)
        // Without an IAB string, "1" or "0" tells whether personalized ads are allowed
        val adColonyConsentValue = when (val iabString = consent?.iabString) {
            null, "" -> ConsentManager.canRequestPersonalizedAds(context, consent).let { if (it) "1" else "0" }
            else -> iabString
        }
        appOptions.d("GDPR", true)
        // The key is built as "gdpr_consent_string"; Locale.ENGLISH keeps the lowercasing the same
        // whatever the device locale.
        yk.d_2.j(
            appOptions.b,
            "GDPR".lowercase(Locale.ENGLISH) + "_consent_string",
            adColonyConsentValue
        )
    }.isSuccess

    private fun writeChildDirected(
        context: Context,
        isChildDirected: Boolean = AdSettings.isChildDirected(context)
    ): Boolean = runCatching {
        yk.d_2.s(appOptions.b, "is_child_directed", isChildDirected)
    }.isSuccess

    override fun initialize(context: Context) {
        writeGdprConsent(context)
        writeChildDirected(context)

        ConsentManager.addListener {
            writeGdprConsent(context)
        }

        AdSettings.addListener(AdSettingsListener(context))
    }

    class AdSettingsListener(private val context: Context) : AdSettings.Listener {

        override fun onChildDirectedChanged(isChildDirected: Boolean) {
            writeChildDirected(context, isChildDirected)
        }

    }

}
