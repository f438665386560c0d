/*
 * Contract for updating group summary notifications when a summary is clicked or a child is
 * dismissed or removed; each method takes a continuation and returns an Object.
 */
package notification;

import coroutines.Continuation2;

public interface NotificationSummaryHandler {
    Object clearNotificationOnSummaryClick(String groupKey, Continuation2 continuation);

    Object updatePossibleDependentSummaryOnDismiss(int notificationId, Continuation2 continuation);

    Object updateSummaryNotificationAfterChildRemoved(String groupKey, boolean dismissed, Continuation2 continuation);
}
