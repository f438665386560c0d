// Stand-in for the com.zenvovel.ads SDK: a cellular network kind (TelephonyManager.NETWORK_TYPE_* values).
package com.zenvovel.ads.network.models;

public enum CellNetworkType {
    UNKNOWN(0), GPRS(1), EDGE(2), UMTS(3), CDMA(4), EVDO_0(5), EVDO_A(6), RTT_1X(7), HSDPA(8), HSUPA(9),
    HSPA(10), IDEN(11), EVDO_B(12), LTE(13), EHRPD(14), HSPAP(15), GSM(16), TD_SCDMA(17), IWLAN(18), NR(20);

    public final int value;

    CellNetworkType(int value) { this.value = value; }

    public static CellNetworkType fromValue(int value) {
        for (CellNetworkType t : values()) if (t.value == value) return t;
        return null;
    }
}
