// Stand-in for the com.zenvovel.ads SDK: a battery reading kind (BatteryManager.BATTERY_HEALTH_* values).
package com.zenvovel.ads.battery;

public enum BatteryHealth {
    UNKNOWN(1), GOOD(2), OVERHEAT(3), DEAD(4), OVER_VOLTAGE(5), UNSPECIFIED_FAILURE(6), COLD(7);

    public final int value;

    BatteryHealth(int value) { this.value = value; }

    public static BatteryHealth fromValue(int value) {
        for (BatteryHealth t : values()) if (t.value == value) return t;
        return null;
    }
}
