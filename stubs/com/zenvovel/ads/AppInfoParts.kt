// Stand-in for the com.zenvovel.ads SDK: the app's location capabilities and requested permissions, read from the package manager.
package com.zenvovel.ads

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

internal object CapabilitiesProvider {
    private fun has(context: Context, p: String) = context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED
    fun getCapabilities(context: Context) = Capabilities(
        has(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        has(context, Manifest.permission.ACCESS_COARSE_LOCATION),
        has(context, Manifest.permission.ACCESS_FINE_LOCATION),
    )
}

internal object PermissionProvider {
    fun getPermissions(context: Context): List<String> = runCatching {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.toList()
    }.getOrNull().orEmpty()
}
