/*
 * Observable wrapper around one notification model, built on each bind by NotificationItem and
 * handed to the transaction layout's binding.
 */
package app.events;

import androidx.databinding.BaseObservable;

import app.notification.model.NotificationModel;

public final class NotificationEvent extends BaseObservable {
    public final NotificationModel notification;

    public NotificationEvent(NotificationModel notification) {
        super();
        this.notification = notification;
    }
}
