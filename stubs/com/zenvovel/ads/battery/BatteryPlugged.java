// Stand-in for the com.zenvovel.ads SDK: a battery reading kind (BatteryManager.EXTRA_PLUGGED values).
package com.zenvovel.ads.battery;

public enum BatteryPlugged {
    UNPLUGGED(0), AC(1), USB(2), WIRELESS(4), DOCK(8);

    public final int value;

    BatteryPlugged(int value) { this.value = value; }

    public static BatteryPlugged fromValue(int value) {
        for (BatteryPlugged t : values()) if (t.value == value) return t;
        return null;
    }
}
