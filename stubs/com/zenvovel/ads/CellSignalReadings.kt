// Stand-in for the com.zenvovel.ads SDK's per-radio signal readings (CellSignalMapper), read from the platform's strength subclasses.
package com.zenvovel.ads

import android.telephony.*
import com.zenvovel.ads.network.models.CellNetworkType

internal fun CellSignalStrength.ber() = (this as? CellSignalStrengthGsm)?.bitErrorRate
internal fun CellSignalStrength.cqi() = (this as? CellSignalStrengthLte)?.cqi
internal fun CellSignalStrength.evdoSnr() = (this as? CellSignalStrengthCdma)?.evdoSnr
internal fun CellSignalStrength.rssnr() = (this as? CellSignalStrengthLte)?.rssnr
internal fun CellSignalStrength.rsrp() = when (this) {
    is CellSignalStrengthLte -> rsrp
    is CellSignalStrengthNr -> ssRsrp
    else -> null
}
internal fun CellSignalStrength.rsrq() = when (this) {
    is CellSignalStrengthLte -> rsrq
    is CellSignalStrengthNr -> ssRsrq
    else -> null
}
internal fun CellSignalStrength.ta() = when (this) {
    is CellSignalStrengthGsm -> timingAdvance
    is CellSignalStrengthLte -> timingAdvance
    else -> null
}
internal fun CellSignalStrength.ecio(type: CellNetworkType) = when (this) {
    is CellSignalStrengthCdma -> if (type.name.startsWith("EVDO")) evdoEcio else cdmaEcio
    is CellSignalStrengthWcdma -> ecNo
    else -> null
}
