// Stand-in for the com.zenvovel.ads SDK's battery reader base: reads the sticky ACTION_BATTERY_CHANGED broadcast.
package com.zenvovel.ads

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.zenvovel.ads.battery.BatteryHealth
import com.zenvovel.ads.battery.BatteryPlugged
import com.zenvovel.ads.battery.BatteryStatus

internal open class BatteryInfoBase(private val context: Context) {
    private fun intent() = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    private fun extra(name: String) = intent()?.getIntExtra(name, -1)?.takeIf { it >= 0 }

    open fun plugged() = extra(BatteryManager.EXTRA_PLUGGED)?.let { BatteryPlugged.fromValue(it) }
    open fun health() = extra(BatteryManager.EXTRA_HEALTH)?.let { BatteryHealth.fromValue(it) }
    open fun status() = extra(BatteryManager.EXTRA_STATUS)?.let { BatteryStatus.fromValue(it) }
    open fun capacity(): Int? {
        val level = extra(BatteryManager.EXTRA_LEVEL) ?: return null
        return extra(BatteryManager.EXTRA_SCALE)?.takeIf { it > 0 }?.let { level * 100 / it }
    }
    open fun chargeCounter(): Int? = null

    fun battery() = intent()?.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)
    fun charging() = plugged()?.let { it != BatteryPlugged.UNPLUGGED }
    fun level() = capacity()
    fun temperature() = extra(BatteryManager.EXTRA_TEMPERATURE)?.let { it / 10f }
}
