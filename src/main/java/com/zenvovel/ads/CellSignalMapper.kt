/*
 * Copies readings from a platform CellSignalStrength into a CellSignal, one field per measurement.
 */
package com.zenvovel.ads

import android.telephony.CellSignalStrength
import com.zenvovel.ads.network.models.CellNetworkType

internal object CellSignalMapper {

    /**
     * The ecio reading needs the network type, so it stays null when type is null; rssi is taken
     * from the dBm value.
     */
    fun map(
        strength: CellSignalStrength,
        type: CellNetworkType?,
    ): CellSignal = CellSignal(
        asu = strength.asuLevel,
        ber = strength.ber(),
        cqi = strength.cqi(),
        ecio = type?.let { strength.ecio(it) },
        evdoSnr = strength.evdoSnr(),
        level = strength.level,
        rsrp = strength.rsrp(),
        rsrq = strength.rsrq(),
        rssi = strength.dbm,
        rssnr = strength.rssnr(),
        ta = strength.ta(),
    )

}
