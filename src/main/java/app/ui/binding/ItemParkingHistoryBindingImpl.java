package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

import app.payment2.PaymentViewModel;

/**
 * item_parking_history: slot 0 is the root, slots 1 to 3 the plate, date and amount texts (tags binding_1 to 3).
 * Dirty bits: 1 for the payment view model or a change of it, 2 for the first full bind.
 */
public class ItemParkingHistoryBindingImpl extends ParkingHistoryBinding {
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemParkingHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemParkingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.plateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /** Only local field 0, the payment view model, is observed; any change of it rebinds. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        updateRegistration(0, paymentViewModel);
        this.paymentViewModel = paymentViewModel;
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
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.paymentViewModel;
        String plate = null;
        String date = null;
        String amount = null;
        // without a view model the three texts are cleared
        if ((dirty & 3) != 0 && viewModel != null) {
            plate = viewModel.payment.getPlateNumber();
            date = viewModel.formatDate();
            amount = viewModel.formatAmount(getRoot().getContext());
        }
        if ((dirty & 3) != 0) {
            k.i.b.f.R(this.plateText, plate);
            k.i.b.f.R(this.dateText, date);
            k.i.b.f.R(this.amountText, amount);
        }
    }
}
