// Stands in for OneSignal's notification repository (push service, not rebuilt): it holds no notifications.
package com.onesignal.notifications.internal.data.impl

import notifications.NotificationStore

class g0_2 : NotificationStore {
    suspend fun listNotificationsForOutstanding(ids: List<Int>?): List<Int> = emptyList()

    suspend fun markAsConsumed(id: Int, consumed: Boolean, tag: String?, clearAll: Boolean) {}
}
