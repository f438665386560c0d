package com.zenvovel.ads

import android.content.Context
import android.os.StatFs
import java.io.File

internal object CacheDirProvider {

    fun getCacheDir(context: Context) = File(context.cacheDir, "zenvovel-cache")

    /**
     * 2% of the total space of the storage partition, with a minimum
     * of 10MB and a maximum of 30MB.
     */
    fun getMaxCacheSize(dir: File, defaultCacheSize: Long = 1024 * 1024 * 10) = runCatching {
        val stats = StatFs(dir.absolutePath)
        // Two percent of partition size: a 1 GB partition gives about 20 MB. A StatFs failure
        // falls back to 10 MB, and the result is clamped to 10–30 MB.
        stats.blockCountLong * stats.blockSizeLong / 50 // 2%
    }.getOrDefault(defaultCacheSize)
        .coerceAtMost(1024 * 1024 * 30) // 30MB
        .coerceAtLeast(1024 * 1024 * 10) // 10MB

}
