/*
 * Stores an ad unit's AdResult with a Date, by default now.
 */
package com.zenvovel.ads

import java.util.Date

internal data class AdResultCache(
    val adUnitId: String,
    val adResult: AdResult,
    val date: Date = Date(),
)
