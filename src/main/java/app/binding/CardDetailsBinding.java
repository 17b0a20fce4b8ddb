/*
 * Fills a card row from a MoreEvent: setCard stores the event and marks it changed, and j() later
 * copies the name into the title and the unread count from shared preferences into the badge. A
 * 64-bit dirtyFlags word carries pending work between them. Bit value 1 means the card changed,
 * and bit value 2 is set by y() to force a full refresh. j() reads and clears the word under the
 * object lock before reading the card, while v() only reports whether any bit is still set.
 */
package app.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.onegalleface.ogf.R;

import app.events.MoreEvent;

public class CardDetailsBinding extends CardBinding
{
    public final ConstraintLayout container;

    /**
     * Guarded by this object's monitor; it starts at -1 in the constructor and is replaced by 2
     * when y() runs at the constructor's end.
     */
    public long dirtyFlags;
    public final AppCompatTextView unreadBadge;

    public CardDetailsBinding(k.l.e_2 bindingComponent, View view)
    {
        this(bindingComponent, view, C(bindingComponent, view, 4, null, null));
    }

    /**
     * Slot 0 of bindings is the root layout, 1 the title, 2 the icon and 3 the badge; passing 1 up
     * reserves one observed variable, the card.
     */
    private CardDetailsBinding(k.l.e_2 bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 1, (TextView) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.unreadBadge = (AppCompatTextView) bindings[3];
        this.unreadBadge.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId)
    {
        // Only observed variable 0, the card, is handled; D returns true only when that variable's
        // field 0 changes, after setting bit value 1.
        if (localFieldId != 0) {
            return false;
        }
        return onCardChange((MoreEvent) object, fieldId);
    }

    private boolean onCardChange(MoreEvent moreEvent, int fieldId)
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
        MoreEvent moreEvent = this.card;
        String badgeText = null;
        // Stays 0 (VISIBLE) when the card is null, so a cleared card leaves the badge and icon
        // shown with null text.
        int visibility = 0;
        // Mask 3 covers both bits, so either a card change or the forced refresh from y() leads to
        // a view update.
        long changed = flags & 3;
        String titleText;
        if (changed != 0 && moreEvent != null) {
            titleText = moreEvent.more.getName();
            Integer type = moreEvent.more.getType();
            // Badge and icon share one visibility: VISIBLE (0) only when the type is 2 and
            // showBadge is set, otherwise GONE (8); a null type counts as GONE.
            visibility = type != null && type.intValue() == 2 && moreEvent.more.showBadge ? 0 : 8;
            Context context = this.j.getContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            int unreadCount = sharedPreferences.getInt("unread count", 0);
            // Counts above 99 are shown as "99+", a zero count as empty text
            String countText = unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
            // Example: a stored count of 7 gives "7", while a negative count takes the empty-text
            // branch just like zero.
            badgeText = unreadCount > 0 ? countText : "";
        } else {
            titleText = null;
        }
        if (changed != 0) {
            k.i.b.f.R(this.unreadBadge, badgeText);
            this.unreadBadge.setVisibility(visibility);
            k.i.b.f.R(this.title, titleText);
            this.icon.setVisibility(visibility);
        }
    }

    @Override
    public void setCard(MoreEvent moreEvent)
    {
        I(0, moreEvent);
        this.card = moreEvent;
        // Bit value 1 makes the next j() pass rebuild the title, badge and icon from the new card.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(3);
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
