/*
 * Binds a PromoItem to a checkable card by loading the image URL of the item's promo property into
 * the image view. Views are found once, in the constructor. setItem and change events from the
 * registered item set bit 0 of dirtyFlags, and invalidateAll sets bit 1. executeBindings reads and
 * clears these bits under the lock and then calls ImageLoader. This binding finds the check icon,
 * card and frame but never writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.loyalty.PropertyModel;
import app.games.item.PromoItem;
import app.swipe.ImageLoader;
import com.onegalleface.ogf.R;

public class CheckboxItemBinding extends app.databinding.CheckableItemBinding {

    /** Bit 0: item changed, bit 1: full rebind requested. */
    public long dirtyFlags = -1L;

    /**
     * Maps the ids of views that carry no binding tag to their slots in the mapBindings array. The
     * root at slot 0 and the image view at slot 1 are found by tag instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cardview, 2);
        VIEW_IDS.put(R.id.framelayout, 3);
        VIEW_IDS.put(R.id.iv_checkbox, 4);
    }

    public final LinearLayout root;

    public CheckboxItemBinding(k.l.e_2 bindingComponent, View view) {
        // Five slots: the root, the tagged image view and the three views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private CheckboxItemBinding(k.l.e_2 bindingComponent, View view, Object[] viewObjects) {
        super(bindingComponent, view, 1,
                (CardView) viewObjects[2],
                (FrameLayout) viewObjects[3],
                (ImageView) viewObjects[1],
                (ImageView) viewObjects[4]);
        this.imageView.setTag(null);
        this.root = (LinearLayout) viewObjects[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int LOCAL_FIELD, Object object, int fieldId) {
        // Only local field 0 is observed, and only property id 0 marks the item dirty.
        if(LOCAL_FIELD != 0) return false;
        return onStateChange((app.games.item.PromoItem) object, fieldId);
    }

    private boolean onStateChange(app.games.item.PromoItem viewModel, int fieldId) {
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
            // Reading and zeroing the flags in one locked step lets a change made during binding
            // queue a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final app.games.item.PromoItem item = this.item;
        PropertyModel itemProperty;
        String itemPromoLinkedUrl = null;

        if((dirtyFlags & 0x3L) != 0) {
            // A null item or null promo leaves the URL null, and that null is still passed to
            // ImageLoader.load.
            itemProperty = item != null ? item.promo : null;
            itemPromoLinkedUrl = itemProperty != null ? itemProperty.getImageUrl() : null;
        }

        if((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.imageView, itemPromoLinkedUrl, null);
        }
    }

    @Override
    public void setItem(app.games.item.PromoItem item) {
        // Registers the item as local field 0 so its change events reach onFieldChange. It then
        // marks the item dirty and requests a rebind.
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
