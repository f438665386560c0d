/*
 * Closes the notification screen when built with action 0 and reloads its notifications for any
 * other code, so one class serves both buttons.
 */
package app.listeners;

import android.view.View;

import galdavio.shahjaleel.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationActivity activity;
    public final int action;

    public NotificationClickListener(NotificationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> activity.finish();
            default -> activity.loadNotifications();
        }
    }
}
