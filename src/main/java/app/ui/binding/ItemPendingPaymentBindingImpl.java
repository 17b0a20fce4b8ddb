package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

import app.payment2.VehicleViewModel;

/**
 * item_pending_payment: slot 0 is the root, slots 1 and 2 the plate and entry time texts (tags binding_1 and 2).
 * Dirty bits: 1 for the vehicle view model or a change of it, 2 for the first full bind.
 */
public class ItemPendingPaymentBindingImpl extends PendingPaymentBinding {
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemPendingPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPendingPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /** Only local field 0, the vehicle view model, is observed; any change of it rebinds. */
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
    public void setVehicleViewModel(VehicleViewModel vehicleViewModel) {
        updateRegistration(0, vehicleViewModel);
        this.vehicleViewModel = vehicleViewModel;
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
        VehicleViewModel viewModel = this.vehicleViewModel;
        String plate = null;
        String date = null;
        // without a view model both texts are cleared
        if ((dirty & 3) != 0 && viewModel != null) {
            plate = viewModel.getTertiaryText();
            date = viewModel.formatDate();
        }
        if ((dirty & 3) != 0) {
            k.i.b.f.R(this.plateText, plate);
            k.i.b.f.R(this.dateText, date);
        }
    }
}
