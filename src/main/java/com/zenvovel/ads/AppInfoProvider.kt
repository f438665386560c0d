/*
 * Assembles an App record describing the host application: its package id, installer, version code
 * and name, and the UTM tag from manifest metadata. It adds capability and permission lists
 * gathered by other providers. The version fields are null when package info is unavailable.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.extensions.getCompatInstallerPackageName
import com.zenvovel.ads.extensions.getCompatVersionCode
import com.zenvovel.ads.extensions.getPackageInfo

internal object AppInfoProvider {

    fun getAppInfo(context: Context): App {
        val appMetadata = AppMetadata.get(context)
        val packageInfo = context.getPackageInfo(0)
        val appPackageName = context.packageName
        // Installer lookup failures become null instead of aborting the whole record.
        val installerPackageName = runCatching {
            context.packageManager.getCompatInstallerPackageName(context.packageName)
        }.getOrNull()

        return App(
            appId = appPackageName,
            capabilities = CapabilitiesProvider.getCapabilities(context),
            installer = installerPackageName,
            permissions = PermissionProvider.getPermissions(context),
            sdkPlatform = "android",
            sdkVersion = "1.5.0",
            utm = appMetadata.getUtmSource(),
            version = packageInfo?.getCompatVersionCode(),
            versionName = packageInfo?.versionName,
        )
    }

}
