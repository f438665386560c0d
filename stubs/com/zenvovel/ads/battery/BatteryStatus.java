// Stand-in for the com.zenvovel.ads SDK: a battery reading kind (BatteryManager.BATTERY_STATUS_* values).
package com.zenvovel.ads.battery;

public enum BatteryStatus {
    UNKNOWN(1), CHARGING(2), DISCHARGING(3), NOT_CHARGING(4), FULL(5);

    public final int value;

    BatteryStatus(int value) { this.value = value; }

    public static BatteryStatus fromValue(int value) {
        for (BatteryStatus t : values()) if (t.value == value) return t;
        return null;
    }
}
