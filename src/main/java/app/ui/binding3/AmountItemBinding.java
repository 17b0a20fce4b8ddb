/*
 * Shows one VoucherInfoItem's voucher amount in a single TextView through Android data binding.
 * setViewModel, onFieldChange and invalidateAll record changes as bits in dirtyFlags and then call
 * requestRebind. executeBindings later takes and clears those bits under the lock, and rewrites
 * the text only if bit 0x1 (item replaced or its field 0 changed) or bit 0x2 (full invalidation)
 * is set.
 */
package app.ui.binding3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.points.ExpiringPointModel;
import app.model.points.VoucherInfoItem;

import com.onegalleface.ogf.R;

public class AmountItemBinding extends AmountBinding {

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView valueView;

    public AmountItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // value TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private AmountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (TextView) bindings[1];
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the registered view model, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        VoucherInfoItem viewModel = (VoucherInfoItem) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags inside the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        VoucherInfoItem viewModel = mViewModel;
        String expiringAmount = null;
        long changedFlags = dirtyFlags & 0x3L;

        if (changedFlags != 0 && viewModel != null) {
            Context context = getRoot().getContext();
            ExpiringPointModel voucher = viewModel.voucher;
            // A null voucher is shown as amount 0.
            expiringAmount = context.getString(R.string.value_pt, Float.valueOf(voucher != null ? voucher.getAmount() : 0L));
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.valueView, expiringAmount);
        }
    }

    @Override
    public void setViewModel(VoucherInfoItem ViewModel) {
        // Registers the new item as observable field 0, so its field changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
