/*
 * Starts EventSender.get for one or many device IDs and returns the Deferred handles.
 */
package com.zenvovel.ads

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * coroutineScope returns only after its children finish, so the returned Deferred is already
 * complete.
 */
internal suspend fun EventSender.getAsync(deviceId: String) = coroutineScope {
    async { get(deviceId) }
}

internal suspend fun EventSender.getAllAsync(
    deviceIds: List<String>,
): List<Deferred<Unit>> = deviceIds.map { getAsync(it) }
