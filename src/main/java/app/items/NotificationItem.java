/*
 * Row for one notification. On each bind the model is wrapped in a NotificationEvent and set as
 * the transaction variable of the item_notification layout's binding.
 */
package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.notification.model.NotificationModel;
import app.binding.TransactionBinding;
import app.events.NotificationEvent;

public final class NotificationItem extends BindableItem<TransactionBinding> {
    public final NotificationModel notification;

    public NotificationItem(NotificationModel notification) {
        super();
        this.notification = notification;
    }

    @Override
    public void bind(TransactionBinding viewBinding, int position) {
        // Binding the same row view to another item replaces this variable, so the view shows the
        // notification that was bound last.
        viewBinding.setTransaction(new NotificationEvent(notification));
    }

    @Override
    public int getLayout() {
        return R.layout.item_notification;
    }

    @Override
    public TransactionBinding initializeViewBinding(View view) {
        return TransactionBinding.bind(view);
    }
}
