/*
 * Adds NotificationStore extensions that cast the receiver to g0_2 and forward, supplying defaults
 * null ids, null tag and clearAll true.
 */
package notifications

import com.onesignal.notifications.internal.data.impl.g0_2

suspend fun NotificationStore.listNotificationsForOutstanding(ids: List<Int>? = null) =
    (this as g0_2).listNotificationsForOutstanding(ids)

suspend fun NotificationStore.markAsConsumed(
    id: Int,
    consumed: Boolean,
    tag: String? = null,
    clearAll: Boolean = true
) = (this as g0_2).markAsConsumed(id, consumed, tag, clearAll)
