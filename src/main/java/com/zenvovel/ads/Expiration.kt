/*
 * Returns true once the given time span has passed since the cached date, counting the exact span
 * as passed.
 */
package com.zenvovel.ads

import java.util.Date
import java.util.concurrent.TimeUnit

internal fun AdResultCache.isExpired(amount: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) =
    Date().time - date.time >= unit.toMillis(amount)
