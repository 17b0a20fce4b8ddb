/*
 * Binds a StartDateItem to a card with one image and three text views, filling all four from the
 * item's review channel and its formatted start and end dates. The constructor finds the views,
 * stores itself on the root view and calls invalidateAll, so the first executeBindings pass fills
 * every view. setItem and change events from the registered item set bit 0 of dirtyFlags, and
 * invalidateAll sets bit 1. executeBindings takes and clears those bits under the object lock
 * before it writes to any view.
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
import app.games.item.StartDateItem;
import app.swipe.ImageLoader;
import com.onegalleface.ogf.R;

public class CardItemBinding2 extends app.databinding.ItemInfoBinding {

    public final CardView root;

    /** Bit 0: item changed, bit 1: full rebind requested. */
    public long dirtyFlags = -1L;

    public CardItemBinding2(k.l.e_2 bindingComponent, View view) {
        // Five slots: slot 0 is the root card and slots 1 to 4 are the tagged child views. No id
        // map is given, so only tagged views are found.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private CardItemBinding2(k.l.e_2 bindingComponent, View view, Object[] viewObjects) {
        super(bindingComponent, view, 1,
                (ImageView) viewObjects[1],
                (TextView) viewObjects[2],
                (TextView) viewObjects[4],
                (TextView) viewObjects[3]);
        // Once the views are found, their layout tags are cleared.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.root = (CardView) viewObjects[0];
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int LOCAL_FIELD, Object object, int fieldId) {
        // Only local field 0, the item registered by setItem, is observed; any other index reports
        // no change.
        if(LOCAL_FIELD != 0) return false;
        return onStateChange((StartDateItem) object, fieldId);
    }

    private boolean onStateChange(StartDateItem viewModel, int fieldId) {
        // Only property id 0 marks the item dirty; other ids return false and leave the flags as
        // they are.
        if(fieldId != 0) return false;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives while
            // the views are updated sets a new bit and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DateItem item = this.item;
        String itemChannelName = null;
        String itemChannelPhoto = null;
        String itemChannelAddress = null;
        String itemPeriod = null;

        // Either bit passes the 0x3 mask, so an item change (0x1) and a full rebind (0x2) both
        // recompute every value. A null item or null channel leaves the name, photo and address
        // null.
        if((dirtyFlags & 0x3L) != 0) {
            RewardChannelModel itemChannel;
            String itemEndDate;
            String itemStartDate;
            if(item != null) {
                itemChannel = item.review;
                itemEndDate = item.formatEndDate();
                itemStartDate = item.formatStartDate();
            } else {
                itemChannel = null;
                itemEndDate = null;
                itemStartDate = null;
            }
            ValidLocationModel itemChannelLocation = null;
            if(itemChannel != null) {
                itemChannelLocation = itemChannel.getValidLocation();
                itemChannelName = itemChannel.getTitle();
                itemChannelPhoto = itemChannel.getPhotoUrl();
            }
            itemChannelAddress = itemChannelLocation != null ? itemChannelLocation.getLocationName() : null;
            // Example: start text A and end text B give "A - B".
            itemPeriod = itemStartDate + " - " + itemEndDate;
        }

        if((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.imageView, itemChannelPhoto, null);
            // The location name goes to titleView and the channel title goes to priceView.
            k.i.b.f.R(this.titleView, itemChannelAddress);
            k.i.b.f.R(this.subtitleView, itemPeriod);
            k.i.b.f.R(this.priceView, itemChannelName);
        }
    }

    @Override
    public void setItem(StartDateItem item) {
        // Registering the item as local field 0 sends its change events to onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((this.dirtyFlags) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
