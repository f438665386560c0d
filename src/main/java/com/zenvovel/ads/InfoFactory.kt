/*
 * Collects battery readings from BatteryInfoProvider into one DeviceInfo.
 */
package com.zenvovel.ads

import android.content.Context

internal object InfoFactory {

    /**
     * Any exception raised while creating the provider or reading a value yields null, never a
     * partly filled DeviceInfo.
     */
    fun create(context: Context): DeviceInfo? = runCatching {
        val provider = BatteryInfoProvider(context)

        DeviceInfo(
            battery = provider.battery(),
            charging = provider.charging(),
            level = provider.level(),
            status = provider.status(),
            temperature = provider.temperature()
        )
    }.getOrNull()

}
