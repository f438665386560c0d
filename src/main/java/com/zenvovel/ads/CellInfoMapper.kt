/*
 * Converts an Android CellInfo into the app's CellData, filling in connection status, identity,
 * signal and cell type from the concrete CellInfo subclass. A field that the running API level
 * cannot supply is set to null instead of being read. Identity is passed on to CellIdentityMapper.
 * Signal goes to CellSignalMapper, which also receives the caller's network type.
 */
package com.zenvovel.ads

import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import com.zenvovel.ads.cellular.CellConnection
import com.zenvovel.ads.cellular.CellType
import com.zenvovel.ads.network.models.CellNetworkType

internal object CellInfoMapper {

    fun map(
        cellInfo: CellInfo,
        networkType: CellNetworkType?,
    ) = CellData(
        connection = Build.VERSION.SDK_INT.takeIf { it >= Build.VERSION_CODES.P }
            ?.let { cellInfo.cellConnectionStatus }
            ?.let { CellConnection.fromValue(it) },
        identity = when (cellInfo) {
            is CellInfoCdma -> cellInfo.cellIdentity
            is CellInfoGsm -> cellInfo.cellIdentity
            is CellInfoLte -> cellInfo.cellIdentity
            is CellInfoNr -> Build.VERSION.SDK_INT.takeIf { it >= Build.VERSION_CODES.Q }
                ?.let { cellInfo.cellIdentity }
            is CellInfoTdscdma -> Build.VERSION.SDK_INT.takeIf { it >= Build.VERSION_CODES.Q }
                ?.let { cellInfo.cellIdentity }
            is CellInfoWcdma -> cellInfo.cellIdentity
            else -> null
        }?.let { CellIdentityMapper.map(it) },
        signal = when (cellInfo) {
            is CellInfoCdma -> cellInfo.cellSignalStrength
            is CellInfoGsm -> cellInfo.cellSignalStrength
            is CellInfoLte -> cellInfo.cellSignalStrength
            is CellInfoNr -> cellInfo.cellSignalStrength
            is CellInfoWcdma -> cellInfo.cellSignalStrength
            else -> null
        }?.let { CellSignalMapper.map(it, networkType) },
        type = when (cellInfo) {
            is CellInfoCdma -> CellType.CDMA
            is CellInfoGsm -> CellType.GSM
            is CellInfoLte -> CellType.LTE
            is CellInfoNr -> Build.VERSION.SDK_INT.takeIf { it >= Build.VERSION_CODES.Q }
                ?.let { CellType.NR }
            is CellInfoTdscdma -> Build.VERSION.SDK_INT.takeIf { it >= Build.VERSION_CODES.Q }
                ?.let { CellType.TDSCDMA }
            is CellInfoWcdma -> CellType.WCDMA
            else -> null
        }
    )

}
