// Stand-in for the com.zenvovel.ads SDK's installed-app filter: keeps apps the user installed (not system apps).
package com.zenvovel.ads

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

internal object AppFilter {
    fun accept(info: PackageInfo) = info.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 } ?: false
}
