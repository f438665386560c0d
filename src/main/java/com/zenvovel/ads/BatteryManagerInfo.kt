/*
 * Reads status, capacity and charge counter from the system BatteryManager, returning null for
 * each when that service cannot be obtained.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.BatteryManager
import com.zenvovel.ads.battery.BatteryStatus

internal class BatteryManagerInfo(context: Context) : BatteryInfoBase(context) {

    /**
     * Resolved once on first use, and a thrown lookup or a non-BatteryManager result stays cached
     * as null for the object's lifetime.
     */
    private val getBatteryManager by lazy {
        try {
            context
                .getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        } catch (t: Throwable) {
            null
        }
    }

    override fun status() = getBatteryManager?.let {
        val value = it.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
        BatteryStatus.fromValue(value)
    }

    override fun capacity() = getBatteryManager
        ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    override fun chargeCounter() = getBatteryManager
        ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)

}
