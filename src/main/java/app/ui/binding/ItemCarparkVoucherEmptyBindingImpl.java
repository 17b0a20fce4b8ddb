/*
 * Holds the views of a row that takes no data. Construction maps the layout once, tags the root
 * with this binding and requests one rebind. executeBindings, hasPendingBindings and invalidateAll
 * all lock on this object, and a pass through executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

/**
 * item_carpark_voucher_empty: the static row shown in place of vouchers. Slot 0 is the root, slots 1 to 3 the
 * empty layout, its image and the voucher frame, found by id. No values are bound.
 */
public class ItemCarparkVoucherEmptyBindingImpl extends ConstraintBaseBinding {
    /**
     * Maps each layout id to its index in the array that mapBindings returns, so the casts in the
     * private constructor must use these same numbers.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.empty_layout, 1);
        VIEW_IDS.put(R.id.iv_empty, 2);
        VIEW_IDS.put(R.id.voucher_layout, 3);
    }

    public final ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ItemCarparkVoucherEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ItemCarparkVoucherEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (FrameLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into any view, so clearing the flag is the whole pass, and
            // hasPendingBindings then reports false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given a local field count of 0, so no observed change can ever mark
        // this row dirty.
        return false;
    }
}
