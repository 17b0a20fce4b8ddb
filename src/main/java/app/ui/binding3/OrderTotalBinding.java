/*
 * Shows a payment summary as two amounts: the total, and the paid amount prefixed with a minus
 * sign. setModel registers the summary as observable field 0 and sets bit 0x1, onFieldChange sets
 * the same bit on a whole-object change, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. It then formats both amounts, adding a currency code read from
 * shared preferences when an amount is non-zero, and passes them to the two text views.
 */
package app.ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.model.CurrencyModel;
import app.storage.GsonHolder;
import app.model.points.PaymentSummary;
import com.onegalleface.ogf.R;
import k.i.b.f;

public class OrderTotalBinding extends SummaryBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    
    public OrderTotalBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, (ViewDataBinding.IncludedLayouts)null, OrderTotalBinding.indexMap));
    }

    private OrderTotalBinding(DataBindingComponent component, View root, Object[] objects) {
        // One observable slot is reserved for the summary; slots 1 and 2 are views tagged in the
        // layout, and slots 3 and 4 come from indexMap.
        super(component, root, 1, (TextView)objects[2], (TextView)objects[4], (TextView)objects[1], (TextView)objects[3]);
        this.dirtyFlags = -1L;
        this.labelText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        this.valueText.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final PaymentSummary changed = (PaymentSummary)o;
                // Only a whole-object change (field id 0) marks the summary dirty; a change to a
                // single property returns false and triggers no rebind.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is a model change and bit 0x2 a full invalidation; either one forces both texts
        // to be recomputed.
        final long n = dirtyFlags & 0x3L;
        final PaymentSummary model = this.model;

        String totalText = null;
        String paidText = null;
        if (n != 0L && model != null) {
            final Context context = this.getRoot().getContext();
            // A zero amount is shown without a currency, so 0.0 gives 0.00; otherwise 1234.5 with
            // a stored currency code gives that code, a space, then 1,234.50.
            if (model.total == 0.0) {
                totalText = String.format("%,.2f", model.total);
            } else {
                // Prefix the amount with the currency saved in the preferences
                final StringBuilder builder = new StringBuilder();
                final GsonHolder holder = GsonHolder.instance;
                final String currencyJson = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("currency", "");
                // An empty or missing preference makes Gson return null, and in that case no
                // prefix is added.
                final CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                totalText = builder.append(currency == null ? "" : currency.getCurrencyCode() + " ").append(String.format("%,.2f", model.total)).toString();
            }
            final Context context2 = this.getRoot().getContext();
            if (model.paidAmount == 0.0) {
                paidText = String.format("%,.2f", model.paidAmount);
            } else {
                // A non-zero paid amount reads as a deduction: 50 becomes a minus sign and a
                // space, the optional code and space, then 50.00.
                final StringBuilder builder = new StringBuilder().append("- ");
                final GsonHolder holder = GsonHolder.instance;
                final String currencyJson = context2.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("currency", "");
                final CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                paidText = builder.append(currency == null ? "" : currency.getCurrencyCode() + " ").append(String.format("%,.2f", model.paidAmount)).toString();
            }
        }
        // With a null model, both strings handed to f.R are null.
        if (n != 0L) {
            f.R(this.labelText, paidText);
            f.R(this.valueText, totalText);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setModel(final PaymentSummary paymentSummary) {
        // Registering slot 0 routes later whole-object change notifications from the summary to
        // onFieldChange with n equal to 0.
        this.updateRegistration(0, paymentSummary);
        this.model = paymentSummary;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public static final SparseIntArray indexMap;
    
    static {
        (indexMap = new SparseIntArray()).put(R.id.total_title, 3);
        OrderTotalBinding.indexMap.put(R.id.applied_discount_title, 4);
    }
}
