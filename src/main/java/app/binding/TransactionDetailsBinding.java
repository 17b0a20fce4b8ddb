/*
 * Fills a notification row from a NotificationEvent: setTransaction stores the event and marks it
 * changed, and j() copies its title, content and formatted creation date into three text views.
 * j() also hides the status icon for read notifications. dirtyFlags links the two steps: bit value
 * 1 means the event changed, and bit value 2 is set by y() at construction to force a first
 * refresh. j() reads and clears the word under the object lock before touching any view.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.events.NotificationEvent;

public class TransactionDetailsBinding extends TransactionBinding
{
    public long dirtyFlags;

    public final ConstraintLayout container;

    public TransactionDetailsBinding(k.l.e_2 bindingComponent, View view)
    {
        this(bindingComponent, view, C(bindingComponent, view, 5, null, null));
    }

    /**
     * Slot 4 of bindings is the date view, 3 the title, 2 the amount view (filled from
     * getContent()), 1 the status icon and 0 the root layout.
     */
    private TransactionDetailsBinding(k.l.e_2 bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 1, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.dateText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.statusIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId)
    {
        // Only variable 0, the transaction, is observed; a change to its field 0 sets bit value 1
        // and returns true, and anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onTransactionChange((NotificationEvent) object, fieldId);
    }

    private boolean onTransactionChange(NotificationEvent notificationEvent, int fieldId)
    {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void j()
    {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationEvent notificationEvent = this.transaction;
        // VISIBLE (0) by default and set to INVISIBLE (4) for read notifications, so the icon
        // keeps its space in the layout.
        int visibility = 0;
        String date = null;
        long changed = flags & 3;
        String title;
        String amount;
        if (changed != 0 && notificationEvent != null) {
            amount = notificationEvent.notification.getContent();
            title = notificationEvent.notification.getTitle();
            if (notificationEvent.notification.isRead()) {
                visibility = 4;
            }
            // TextUtils.isEmpty treats null as empty, so a missing date becomes "" instead of
            // reaching the DateTime parser.
            if (!TextUtils.isEmpty(notificationEvent.notification.getCreatedDate())) {
                // Shown in the device's time zone and locale
                org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.getDefault());
                // The pattern gives a two-digit day and month, a four-digit year, a comma, then a
                // 12-hour time followed by an AM/PM marker.
                date = new DateTime(notificationEvent.notification.getCreatedDate()).withZone(DateTimeZone.getDefault()).toString(formatter);
            } else {
                date = "";
            }
        } else {
            // With no event, the three texts are cleared to null while the icon stays VISIBLE.
            title = null;
            amount = null;
        }
        if (changed != 0) {
            k.i.b.f.R(this.dateText, date);
            k.i.b.f.R(this.titleText, title);
            k.i.b.f.R(this.amountText, amount);
            this.statusIcon.setVisibility(visibility);
        }
    }

    @Override
    public void setTransaction(NotificationEvent notificationEvent)
    {
        I(0, notificationEvent);
        this.transaction = notificationEvent;
        // Bit value 1 makes the next j() pass re-read every field of the new event.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(5);
        G();
    }

    @Override
    public boolean v()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y()
    {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        G();
    }
}
