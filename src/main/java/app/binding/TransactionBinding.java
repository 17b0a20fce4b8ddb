/*
 * Abstract base for a notification row binding: it keeps the date, title, amount and status icon
 * views given by the subclass. It also holds the NotificationEvent field that
 * TransactionDetailsBinding's setTransaction stores and its j() reads when filling those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.events.NotificationEvent;

public abstract class TransactionBinding extends ViewDataBinding
{
    public final TextView amountText;

    public final TextView dateText;

    public final ImageView statusIcon;

    public final TextView titleText;
    public NotificationEvent transaction;

    public static final int transactionIndex = 0;

    public TransactionBinding(Object bindingComponent, View view, int localFieldCount, TextView dateView, TextView titleView, TextView amountView, ImageView imageView)
    {
        super(bindingComponent, view, localFieldCount);
        this.dateText = dateView;
        this.titleText = titleView;
        this.amountText = amountView;
        this.statusIcon = imageView;
    }

    public abstract void setTransaction(NotificationEvent notificationEvent);
}
