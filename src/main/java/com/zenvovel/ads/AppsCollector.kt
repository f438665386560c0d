/*
 * Lists the installed packages that pass AppFilter and turns each one into an InstalledApp record.
 * This happens only when ConsentManager allows data collection, and otherwise the result is null.
 * If querying the package manager fails, the result is an empty list. A package whose metadata
 * lookup throws is dropped, and the rest of the list is still returned.
 */
package com.zenvovel.ads

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.zenvovel.ads.api.submodels.UserAppCategory
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.extensions.getCompatInstalledPackages
import com.zenvovel.ads.extensions.getCompatVersionCode
import java.util.Date

internal object AppsCollector {

    /** Collect the installed apps, or null if data collection is not allowed */
    fun collectApps(context: Context) = when {
        !ConsentManager.canCollectData(context) -> null
        else -> context.runCatching {
            packageManager.getCompatInstalledPackages(0)
        }.getOrNull().orEmpty()
            .filter { AppFilter.accept(it) }
            .mapNotNull {
                // Each package has its own runCatching, so one failure, such as a null
                // applicationInfo hitting the !! operator, skips only that package.
                runCatching {
                    createAppInfo(context, it)
                }.getOrNull()
            }
    }

    /** Create an [AppInfo] with metadata collected from the PackageManager */
    fun createAppInfo(context: Context, info: PackageInfo) = InstalledApp(
        name = info.packageName,
        category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            UserAppCategory.from(info.applicationInfo!!.category)
        else
            null,
        installTime = Date(info.firstInstallTime),
        isSuspended = (context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager)
            ?.isAppInactive(info.packageName),
        lastUpdate = Date(info.lastUpdateTime),
        longName = runCatching {
            // If loading the label fails, longName is left null and the app is kept.
            info.applicationInfo!!.loadLabel(context.packageManager)
        }.getOrNull(),
        versionCode = info.getCompatVersionCode(),
        versionName = info.versionName
    )

}
