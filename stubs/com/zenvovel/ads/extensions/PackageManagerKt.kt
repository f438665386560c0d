// Stand-in for the com.zenvovel.ads SDK's PackageManager extension: the platform call.
package com.zenvovel.ads.extensions

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

internal fun PackageManager.getCompatApplicationInfo(name: String, flags: Int): ApplicationInfo = getApplicationInfo(name, flags)
