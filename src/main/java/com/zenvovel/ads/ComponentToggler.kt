/*
 * Switches an app component on or off through the PackageManager and reports whether the change
 * went through.
 */
package com.zenvovel.ads

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * Component Toggler
 *
 * This object is used to toggle the enabled state of a component.
 */
internal object ComponentToggler {

    /**
     * Returns true once the setting is applied and false if any step throws; DONT_KILL_APP keeps
     * the running process alive after the change.
     */
    fun setComponentEnabled(
        context: Context,
        className: String,
        enabled: Boolean
    ) = runCatching {
        val component = ComponentName(context, className)
        val state = if (enabled)
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        context.packageManager.setComponentEnabledSetting(
            component, state, PackageManager.DONT_KILL_APP
        )
        ZenvovelLog.d("Component $className enabled setting changed to $enabled")
        true
    }.getOrDefault(false)

}
