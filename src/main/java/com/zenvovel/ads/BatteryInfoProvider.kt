/*
 * Combines several battery data sources behind one interface. For each query, a source that throws
 * or returns null is skipped, and null is returned only when every source gives nothing.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.battery.BatteryHealth
import com.zenvovel.ads.battery.BatteryPlugged
import com.zenvovel.ads.battery.BatteryStatus

/**
 * Queries each data source in order and returns the first value that is available.
 */
internal class BatteryInfoProvider(context: Context) : BatteryInfoBase(context) {

    /**
     * List order sets priority, so BatteryManagerInfo answers before the base implementation for
     * any query it supports.
     */
    private val sources: List<BatteryInfoBase> = mutableListOf(
        BatteryManagerInfo(context),
        BatteryInfoBase(context),
    )

    private val sequence: Sequence<BatteryInfoBase>
        get() = sources.asSequence()

    /**
     * runCatching turns one source's exception into null so the query falls through, and because
     * the sequence is lazy, later sources are never called once one answers.
     */
    override fun plugged(): BatteryPlugged? = sequence
        .mapNotNull { runCatching { it.plugged() }.getOrNull() }
        .firstOrNull()

    override fun health(): BatteryHealth? = sequence
        .mapNotNull { runCatching { it.health() }.getOrNull() }
        .firstOrNull()

    override fun status(): BatteryStatus? = sequence
        .mapNotNull { runCatching { it.status() }.getOrNull() }
        .firstOrNull()

    override fun capacity(): Int? = sequence
        .mapNotNull { runCatching { it.capacity() }.getOrNull() }
        .firstOrNull()

    override fun chargeCounter(): Int? = sequence
        .mapNotNull { runCatching { it.chargeCounter() }.getOrNull() }
        .firstOrNull()
}
