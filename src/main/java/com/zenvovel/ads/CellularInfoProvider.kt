package com.zenvovel.ads

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.network.models.CellNetworkType
import kotlin.math.min

/**
 * Obtains the cellular information of the device.
 */

internal object CellularInfoProvider {

    // Splits the network operator into its MCC (first three digits) and MNC parts
    private fun TelephonyManager?.splitOperator(): List<String?> =
        this?.networkOperator
            ?.let { listOf(it.substring(0, min(3, it.length)), it.substring(min(3, it.length))) }
            ?: listOf(null, null)

    /**
     * Provides cellular information for the device.
     *
     * *Cell details are only collected when data collection is allowed*
     *
     * @see TelephonyManager.getAllCellInfo
     * @see TelephonyManager.getNetworkOperatorName
     * @see TelephonyManager.getNetworkOperator
     * @see TelephonyManager.getSimCountryIso
     * @return the cellular information, or null if it could not be obtained.
     */
    fun getCellularInfo(context: Context): CellularInfo? = safeRunCatching {
        // Consent only controls whether per-cell details are gathered; operator, country and SIM
        // fields are read regardless.
        val canCollectData = ConsentManager.canCollectData(context)
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        // Only registered cells are kept; if the cell list call throws, the cells field is null.
        val cellInfo = if (canCollectData && telephonyManager != null) {
            safeRunCatching {
                @Suppress("DEPRECATION", "MissingPermission")
                telephonyManager.allCellInfo
                    .filter { cell -> cell.isRegistered }
            }
        } else {
            null
        }

        // Null when there is no telephony service, the read throws, or fromValue returns null.
        val cellularType = telephonyManager?.let { safeRunCatching {
            @Suppress("DEPRECATION", "MissingPermission")
            val networkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                // From API 30 the data network type is used; older versions fall back to the
                // deprecated networkType.
                telephonyManager.dataNetworkType else telephonyManager.networkType
            networkType
        } }?.let { CellNetworkType.fromValue(it) }

        // For an operator "310260", mcc is "310" and mnc is "260"; a string under three characters
        // gives an empty mnc, and a null operator gives nulls.
        val (mcc, mnc) = telephonyManager.splitOperator()

        @Suppress("DEPRECATION")
        CellularInfo(
            carrier = telephonyManager?.networkOperatorName,
            cells = cellInfo?.mapNotNull { safeRunCatching { CellInfoMapper.map(it, cellularType) } },
            mcc = mcc,
            mnc = mnc,
            networkCountry = telephonyManager?.networkCountryIso,
            networkType = cellularType,
            simCarrier = safeRunCatching {
                telephonyManager?.simCarrierIdName?.toString()
            },
            simCarrierId = safeRunCatching {
                // Zero or negative carrier ids are reported as null.
                telephonyManager?.simCarrierId?.takeIf { it > 0 }
            },
            simCountry = telephonyManager?.simCountryIso
        )
    }

}
