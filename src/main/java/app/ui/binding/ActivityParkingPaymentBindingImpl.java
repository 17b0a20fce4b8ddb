/*
 * Binds the parking payment screen, where the only bound value is the pay listener. setListener
 * stores the listener, sets dirty bit 1 and asks for a rebind. invalidateAll sets the flags to 2.
 * executeBindings takes and clears the flags under the lock, then sets the button's click listener
 * to a reused PayClickListener that forwards to the stored listener, or to null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

import app.ui.callback.OnPayClickListener;

/**
 * activity_parking_payment: slot 0 is the root, slot 1 the pay button (tag binding_1); the other views are found
 * by id. Dirty bits: 1 for the pay listener, 2 for the first full bind.
 */
public class ActivityParkingPaymentBindingImpl extends ActivityParkingPaymentBinding {
    /**
     * Only slots 2 to 8 come from ids; the pay button in slot 1 is found by its tag and needs no
     * entry here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_layout, 2);
        VIEW_IDS.put(R.id.tv_amount, 3);
        VIEW_IDS.put(R.id.tv_location, 4);
        VIEW_IDS.put(R.id.tv_in_time, 5);
        VIEW_IDS.put(R.id.tv_out_time, 6);
        VIEW_IDS.put(R.id.recyclerView, 7);
        VIEW_IDS.put(R.id.loading, 8);
    }

    public final LinearLayout rootLayout;
    public PayClickListener clickListener;
    public long dirtyFlags = -1L;

    public ActivityParkingPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, the tagged button and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ActivityParkingPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order: amount is
        // slot 3, button 1, loading 8, location 4, list 7, toolbar 2, in time 5 and out time 6.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (View) bindings[8],
                (TextView) bindings[4], (RecyclerView) bindings[7], (View) bindings[2], (TextView) bindings[5],
                (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSubmit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of adding to them. A pending listener
            // change is still applied because executeBindings tests mask 3: after setListener (1)
            // and then invalidateAll, the flags are 2, and 2 & 3 is non-zero.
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
    public void setListener(OnPayClickListener listener) {
        this.mListener = listener;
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
            // Reading and zeroing in one locked step means a setListener that lands after this
            // sets bit 1 again and schedules its own rebind.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        OnPayClickListener listener = this.mListener;
        PayClickListener buttonListener = null;
        // one PayClickListener is reused and only its target swapped; with no listener the button gets null
        if ((dirty & 3) != 0 && listener != null) {
            buttonListener = this.clickListener;
            if (buttonListener == null) {
                buttonListener = new PayClickListener();
                this.clickListener = buttonListener;
            }
            buttonListener.value = listener;
        }
        if ((dirty & 3) != 0) {
            this.btnSubmit.setOnClickListener(buttonListener);
        }
    }

    /**
     * value is assigned before this instance is put on the button, so a click coming through this
     * binding finds a listener.
     */
    public static class PayClickListener implements View.OnClickListener {
        public OnPayClickListener value;

        @Override
        public void onClick(View view) {
            // The tapped view is passed straight on to the pay listener.
            this.value.onPayClick(view);
        }
    }
}
