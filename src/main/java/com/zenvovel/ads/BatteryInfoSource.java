/*
 * Read-only battery state: health, plug source and status as enums, plus level and scale as
 * nullable Integers.
 */
package com.zenvovel.ads;

import com.zenvovel.ads.battery.BatteryHealth;
import com.zenvovel.ads.battery.BatteryPlugged;
import com.zenvovel.ads.battery.BatteryStatus;

public interface BatteryInfoSource {
    BatteryHealth getHealth();
    Integer getLevel();
    BatteryPlugged getPlugged();
    Integer getScale();
    BatteryStatus getStatus();
}
