// Stands in for OneSignal's notification store interface (push service, not rebuilt).
package notifications

interface NotificationStore
