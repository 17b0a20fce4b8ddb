/*
 * Binds an expiry-date item to a card with title, icon, status and detail views. The item is
 * registered as observable local field 0, so both setData and a whole-object change reported
 * through onFieldChange set dirty bit 1, while invalidateAll sets bit 2. executeBindings snapshots
 * and clears the bits and, if either is set, reads the item's merchant model and formatted start
 * and end dates. It then writes the store name, thumbnail, date range and voucher title to the
 * four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.model.RewardChannelModel;
import app.common.model.ValidLocationModel;
import app.games.item.DateItem;
import app.games.item.ExpiryDateItem;
import app.swipe.ImageLoader;

import com.onegalleface.ogf.R;

public class CardItemBinding4 extends StatusCardBinding {

    public final CardView rootCard;
    public long mDirtyFlags;

    public CardItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views already mapped by mapBindings so they can be handed to the superclass.
    private CardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved for the item that setData registers at slot 0. No
        // include or id map is passed, so all five slots come from tagged views, and slot 0 is the
        // root card.
        super(bindingComponent, root, 1, ((TextView) bindings[2]), ((ImageView) bindings[1]), ((TextView) bindings[4]),
                ((TextView) bindings[3]));
        this.mDirtyFlags = -1L;

        this.titleView.setTag(null);
        this.iconView.setTag(null);

        this.rootCard = ((CardView) bindings[0]);
        this.rootCard.setTag(null);

        this.statusView.setTag(null);
        this.detailView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Overrides the initial -1 with the full-invalidate bit so the first pass fills every
        // view.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 (the item) with field id 0 sets bit 1. Any other field id returns false and
        // leaves the views untouched.
        if (localFieldId == 0) {
            ExpiryDateItem changedItem = (ExpiryDateItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock; bits set after this point schedule a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String thumbnailUrl = null;
        String storeName = null;
        String expiryDate = null;
        String voucherTitle = null;

        DateItem itemDate = this.item;
        // Derived values are computed only when bit 1 or 2 is set. Each lookup is null-guarded, so
        // a missing merchant or valid location leaves the matching text null.
        if ((dirtyFlags & 3L) != 0L) {
            RewardChannelModel merchant = null;
            String endDate = null;
            String startDate = null;

            if (itemDate != null) {
                merchant = itemDate.review;
                endDate = itemDate.formatEndDate();
                startDate = itemDate.formatStartDate();
            }
            ValidLocationModel store = null;
            if (merchant != null) {
                store = merchant.getValidLocation();
                voucherTitle = merchant.getTitle();
                thumbnailUrl = merchant.getThumbnailUrl();
            }

            startDate = startDate + ' ';
            storeName = (store != null) ? store.getLocationName() : null;
            // startDate already ends in a space, so for start text A and end text B the status
            // view shows "A - B".
            expiryDate = startDate + '-' + ' ' + endDate;
        }

        if ((dirtyFlags & 3) != 0) {
            k.i.b.f.R(this.titleView, storeName);
            // No placeholder is given here, and a null thumbnail URL is handed on as it is.
            ImageLoader.load(this.iconView, thumbnailUrl, null);
            k.i.b.f.R(this.statusView, expiryDate);
            k.i.b.f.R(this.detailView, voucherTitle);
        }
    }

    @Override
    public void setData(ExpiryDateItem expiryDateItem) {
        // Registers the new item as observable slot 0 before storing it, so its later whole-object
        // changes reach onFieldChange. Registering a different item replaces the previous
        // registration.
        this.updateRegistration(0, expiryDateItem);
        this.item = expiryDateItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to bit 2; mask 3 in executeBindings still selects it on the next
            // pass.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }
}
