/*
 * Binds a purchase item to a redeem layout. The item is observed as local field 0: setData and
 * whole-object changes set dirty bit 1, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings clears the bits under the lock, takes the name of the first location where the
 * item's reward is issued, and writes it to the title and price views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.points.LocationModel;
import app.data.points.RewardModel;
import app.games.item.PurchaseItem;

import com.onegalleface.ogf.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class RedeemBinding extends ActionItemBinding {

    /**
     * Maps three plain view ids to slots 3, 4 and 5 of the six-slot array. Slots 1 and 2 come from
     * tagged views, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.redeem_title, 3);
        sViewsWithIds.put(R.id.cs_content, 4);
        sViewsWithIds.put(R.id.get_direction, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public RedeemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views already mapped by mapBindings so they can be handed to the superclass.
    private RedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observable slot that setData uses for the purchase
        // item.
        super(bindingComponent, root, 1, ((ConstraintLayout) bindings[4]), ((Button) bindings[5]), ((TextView) bindings[1]),
                ((TextView) bindings[3]), ((TextView) bindings[2]));
        this.mDirtyFlags = -1L;

        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);
        this.priceView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-invalidate bit so the first executeBindings fills
        // both text views.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the item at slot 0 with field id 0 sets bit 1; other field ids return false and
        // cause no rebind.
        if (localFieldId == 0) {
            PurchaseItem changedItem = (PurchaseItem) object;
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
            // Copy and clear under the lock so changes made during the pass schedule a new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PurchaseItem purchaseItem = this.item;
        String tenantName = null;
        // Walks item, product, issue-at list and its first entry, each null-checked. An empty list
        // makes firstOrNull return null, so any gap leaves tenantName null. For example, locations
        // [X, Y] give X's name.
        if ((dirtyFlags & 3L) != 0L) {
            if (purchaseItem != null) {
                RewardModel reward = purchaseItem.product;
                List<LocationModel> issueAt = (reward == null) ? null : reward.getIssueAt();
                if (issueAt != null) {
                    LocationModel location = CollectionsKt.firstOrNull(issueAt);
                    if (location != null) {
                        tenantName = location.getLocationName();
                    }
                }
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // The resolved name, possibly null, goes to both views.
            k.i.b.f.R(this.titleView, tenantName);
            k.i.b.f.R(this.priceView, tenantName);
        }
    }

    @Override
    public void setData(PurchaseItem purchaseItem) {
        // Registers the item as observable slot 0 before storing it; a new item replaces the
        // earlier registration.
        this.updateRegistration(0, purchaseItem);
        this.item = purchaseItem;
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
            // Bit 2 alone still falls inside mask 3, so the next pass rebinds both views.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }
}
