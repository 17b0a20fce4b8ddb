/*
 * Concrete card row binding that fills four views from an ExpiryDateItem's review channel and
 * start and end dates. setCard stores the item and sets dirty bit 1; y() requests a full rebind
 * with bit 2. j() snapshots and clears those bits under the lock, then derives every text in one
 * pass. The constructor ends with y(), so the first j() pass writes all views even before a card
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.common.model.RewardChannelModel;
import app.common.model.ValidLocationModel;
import app.games.item.DateItem;
import app.games.item.ExpiryDateItem;
import app.swipe.ImageLoader;
import com.onegalleface.ogf.R;
import app.util.ContextHelper;

public class CardItemViewBinding extends CardItemBinding {
    /**
     * Bit 1 marks a new or changed card item and bit 2 marks a full rebind; j() tests both through
     * mask 3.
     */
    public long dirtyFlags;
    public final CardView rootLayout;

    public CardItemViewBinding(k.l.e_2 bindingComponent, View view) {
        // The layout yields five slots: 0 is the root CardView, 1 the icon, 2 the title, 3 the
        // amount and 4 the date.
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 5, null, null));
    }

    // Receives the views mapped from the layout before the base fields are set.
    private CardItemViewBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // Starts with every bit set, but the y() call below replaces this with 2.
        this.dirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.titleText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.rootLayout = cardView;
        cardView.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        // Stores this binding on its root view under the R.id.dataBinding key.
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        boolean changed = false;
        // Only field id 0, the card item, is tracked; any other id reports no change.
        if (i != 0) {
            return false;
        }
        ExpiryDateItem expiryDateItem = (ExpiryDateItem) obj;
        // Only change id 0 marks bit 1 dirty, and the method returns true only in that case.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void j() {
        long j;
        String title;
        String thumbnailUrl;
        String locationName;
        String dateRange;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateItem dateItem = this.cardItem;
        // If neither bit 1 nor bit 2 is set, all values stay null and no view is written below.
        long j2 = j & 3;
        if (j2 != 0) {
            RewardChannelModel channel;
            String endText;
            String startText;
            // A null item leaves the channel and both date strings null, so every view receives
            // null.
            if (dateItem != null) {
                channel = dateItem.review;
                endText = dateItem.formatEndDate();
                startText = dateItem.formatStartDate();
            } else {
                channel = null;
                endText = null;
                startText = null;
            }
            ValidLocationModel validLocation;
            if (channel != null) {
                validLocation = channel.getValidLocation();
                title = channel.getTitle();
                thumbnailUrl = channel.getThumbnailUrl();
            } else {
                thumbnailUrl = null;
                validLocation = null;
                title = null;
            }
            // The date line is built in order: start text, ' ', '-', ' ', then the end text,
            // through ContextHelper.
            String startPart = ContextHelper.appendChar(startText, ' ');
            // The location name is null when there is no channel or the channel has no valid
            // location.
            locationName = validLocation != null ? validLocation.getLocationName() : null;
            dateRange = ContextHelper.appendString(ContextHelper.appendChar(ContextHelper.appendChar(startPart, '-'), ' '), endText);
        } else {
            thumbnailUrl = null;
            dateRange = null;
            locationName = null;
            title = null;
        }
        if (j2 != 0) {
            // The location name goes into titleText and the channel title into amountText.
            k.i.b.f.R(this.titleText, locationName);
            ImageLoader.load(this.iconImage, thumbnailUrl, null);
            k.i.b.f.R(this.dateText, dateRange);
            k.i.b.f.R(this.amountText, title);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains, which is until the next j() pass
            // clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it, which replaces any pending bits with the
            // full-rebind bit.
            this.dirtyFlags = 2;
        }
        G();
    }

    @Override
    public void setCard(ExpiryDateItem expiryDateItem) {
        // Registers the item under field id 0, the same id D() checks, stores it, then sets bit 1
        // so the next j() pass rebinds from it.
        I(0, expiryDateItem);
        this.cardItem = expiryDateItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(4);
        G();
    }
}
