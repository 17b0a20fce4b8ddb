/*
 * Concrete binding for a buy bar with two buttons and no bound variables. It maps the root layout
 * and both buttons out of the inflated view, hands the buttons to TwoButtonBinding and tracks one
 * dirty flag. invalidateAll marks the binding dirty and schedules a rebind. executeBindings only
 * clears that flag, so hasPendingBindings reports true from construction until the first bind pass
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

public class BuyButtonsBinding extends TwoButtonBinding  {

    /**
     * Slot numbers in the array that mapBindings returns: buy_now lands in 1 and add_to_cart in 2,
     * and slot 0 is the root layout. The casts in the private constructor depend on this
     * numbering.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.buy_now, 1);
        VIEWS_WITH_IDS.put(R.id.add_to_cart, 2);
    }

    // views
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public BuyButtonsBinding(k.l.e_2 binding, View root) {
        // Three slots are mapped: the root and the two buttons looked up by id. No included
        // layouts are passed.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 3, null, VIEWS_WITH_IDS));
    }

    private BuyButtonsBinding(k.l.e_2 binding, View root, Object[] bindings) {
        super(binding, root, 0
                , (Button) bindings[2]
                , (Button) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        // Stores this binding on the root view under the dataBinding id, so it can be fetched from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
