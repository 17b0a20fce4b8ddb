/*
 * Binds a payment summary layout with no bound variables. mapBindings fills a 13-slot array with
 * the root at 0 and the twelve labelled views at 1 to 12, and the private constructor reorders
 * those slots into the base class's argument order. executeBindings only clears the dirty flag, so
 * this class sets no text itself and the views are reached through the public TextView fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

public class PaymentSummaryBinding
extends PaymentSummaryBaseBinding {

    /**
     * Layout order pairs each title with its amount: parking 1/2, valet 3/4, total 5/6, applied
     * discount 7/8, complimentary 9/10, paid 11/12.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.parking_title, 1);
        viewIds.put(R.id.parking_amt, 2);
        viewIds.put(R.id.valet_title, 3);
        viewIds.put(R.id.valet_amt, 4);
        viewIds.put(R.id.total_title, 5);
        viewIds.put(R.id.total_amt, 6);
        viewIds.put(R.id.applied_discount_title, 7);
        viewIds.put(R.id.applied_discount_amt, 8);
        viewIds.put(R.id.complimentary_title, 9);
        viewIds.put(R.id.complimentary_amt, 10);
        viewIds.put(R.id.paid_title, 11);
        viewIds.put(R.id.paid_amt, 12);
    }

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Example: R.id.parking_amt sits in slot 2, which is passed as the seventh argument and so
        // becomes parkingAmount; slot 8, applied_discount_amt, goes first as
        // appliedDiscountAmount.
        super(bindingComponent, view, 0, (TextView)objectArray[8], (TextView)objectArray[7], (TextView)objectArray[10], (TextView)objectArray[9], (TextView)objectArray[12], (TextView)objectArray[11], (TextView)objectArray[2], (TextView)objectArray[1], (TextView)objectArray[6], (TextView)objectArray[5], (TextView)objectArray[4], (TextView)objectArray[3]);
        this.mDirtyFlags = -1l;
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0l;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0l) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // Flag 1 only marks a pending rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 1l;
        }
        this.requestRebind();
    }
}
