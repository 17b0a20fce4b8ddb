/*
 * Binds the parking detail layout to its one variable, the make-payment listener, and keeps the
 * action button's click handler in step with it. Construction finds the five views, tags the root
 * with this binding and marks everything pending. Setting the listener marks its bit and asks for
 * a rebind. executeBindings then takes and clears the pending bits and, if either is set, puts a
 * handler on the button that forwards taps through one reused object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

import app.ui.callback.OnMakePaymentClickListener;

/**
 * activity_parking_detail: slot 0 is the root, slot 1 the action button (tag binding_1); the toolbar, list and
 * loading view are found by id. Dirty bits: 1 for the click listener, 2 for the first full bind.
 */
public class ActivityParkingDetailBindingImpl extends ActivityParkingDetailBinding {
    /**
     * Maps each view found by id to its index in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_layout, 2);
        VIEW_IDS.put(R.id.list, 3);
        VIEW_IDS.put(R.id.loading, 4);
    }

    public final LinearLayout rootLayout;
    public MakePaymentClickListener clickListener;
    public long dirtyFlags = -1L;

    public ActivityParkingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, one slot per view, and null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ActivityParkingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (View) bindings[4], (TextView) bindings[1],
                (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submit.setTag(null);
        // Lets data binding look this instance up again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. That is harmless because
            // executeBindings tests both bits with one mask and reads the listener field directly.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnMakePaymentClickListener(OnMakePaymentClickListener onMakePaymentClickListener) {
        this.mOnMakePaymentClickListener = onMakePaymentClickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are read and cleared in one locked step, so a listener set during binding
            // leaves its bit for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        OnMakePaymentClickListener listener = this.mOnMakePaymentClickListener;
        MakePaymentClickListener buttonListener = null;
        // one MakePaymentClickListener is reused and only its target swapped; with no listener the button
        // gets null
        if ((dirty & 3) != 0 && listener != null) {
            buttonListener = this.clickListener;
            if (buttonListener == null) {
                buttonListener = new MakePaymentClickListener();
                this.clickListener = buttonListener;
            }
            buttonListener.value = listener;
        }
        if ((dirty & 3) != 0) {
            // Example: a listener is set and later null is set. dirty is 1, buttonListener stays
            // null and the button loses its handler, while the kept forwarding object still holds
            // its old target but is no longer attached.
            this.submit.setOnClickListener(buttonListener);
        }
    }

    public static class MakePaymentClickListener implements View.OnClickListener {
        public OnMakePaymentClickListener value;

        @Override
        public void onClick(View view) {
            this.value.onMakePaymentClick(view);
        }
    }
}
