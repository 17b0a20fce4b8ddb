/*
 * Holds a fixed row that binds nothing. The constructor maps only the root, tags it with this
 * binding and requests one rebind, after which executeBindings just clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

/**
 * item_payment_empty: a root FrameLayout with a fixed text. No values are bound.
 */
public class ItemPaymentEmptyBindingImpl extends PaymentEmptyBinding {
    public final FrameLayout rootLayout;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ItemPaymentEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root; no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemPaymentEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the flag to 1 keeps hasPendingBindings true until the first executeBindings pass
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // Zero local fields are passed to the base class, so no observed change can mark this row
        // dirty or trigger a rebind.
        return false;
    }
}
