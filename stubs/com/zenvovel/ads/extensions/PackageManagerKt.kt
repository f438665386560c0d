// Stand-in for the com.zenvovel.ads SDK's PackageManager extensions: the platform calls.
package com.zenvovel.ads.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

internal fun PackageManager.getCompatApplicationInfo(name: String, flags: Int): ApplicationInfo = getApplicationInfo(name, flags)

internal fun Context.getPackageInfo(flags: Int): PackageInfo? = runCatching { packageManager.getPackageInfo(packageName, flags) }.getOrNull()

internal fun PackageManager.getCompatInstallerPackageName(name: String): String? = getInstallerPackageName(name)

internal fun PackageInfo.getCompatVersionCode(): Long = longVersionCode

internal fun PackageManager.getCompatInstalledPackages(flags: Int): List<PackageInfo> = getInstalledPackages(flags)
