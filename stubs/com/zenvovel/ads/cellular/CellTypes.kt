// Stand-in for the com.zenvovel.ads SDK: cell connection kinds (CellInfo.CONNECTION_* values) and radio kinds.
package com.zenvovel.ads.cellular

enum class CellConnection(val value: Int) {
    NONE(0), PRIMARY_SERVING(1), SECONDARY_SERVING(2);

    companion object {
        fun fromValue(value: Int) = values().firstOrNull { it.value == value }
    }
}

enum class CellType { CDMA, GSM, LTE, NR, TDSCDMA, WCDMA }
