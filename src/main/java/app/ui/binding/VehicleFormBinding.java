/*
 * Two-way data binding for a vehicle form with three edit fields and a save button. Values flow
 * out of VehicleViewModel in j, which fills the first input with the name, the second with the
 * plate number and the third with the IU number. Typed text flows back through three watchers into
 * the same vehicle. The save button forwards clicks to the OnSaveClickListener held as
 * contactViewModel. Dirty bits record what to refresh: 1 for the vehicle view model, 2 for the
 * click target and 4 for the full first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.parking.model.VehicleModel;
import app.ui.callback.OnSaveClickListener;
import app.payment2.VehicleViewModel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class VehicleFormBinding extends VehicleFormBindingBase {
    /**
     * Sends the first input's text, read by k.i.b.f.y, to updateNumber, which drops blank or
     * unchanged text and sets the name.
     */
    public k.l.g firstTextWatcher = new k.l.g() {
        @Override
        public void a() {
            String text = k.i.b.f.y(VehicleFormBinding.this.firstInput);
            VehicleViewModel vehicleViewModel = VehicleFormBinding.this.vehicleViewModel;
            boolean any = vehicleViewModel != null;
            if (any) {
                vehicleViewModel.updateNumber(text);
            }
        }
    };
    /**
     * Applies updateNumber's rules to the plate number. Null, blank or unchanged text is dropped.
     * Other text is written when a vehicle exists, and g(4) is called whether or not one does.
     */
    public k.l.g secondTextWatcher = new k.l.g() {
        @Override
        public void a() {
            String text = k.i.b.f.y(VehicleFormBinding.this.secondInput);
            VehicleViewModel vehicleViewModel = VehicleFormBinding.this.vehicleViewModel;
            boolean any = vehicleViewModel != null;
            if (any) {
                if (text != null && !StringsKt.isBlank(text)) {
                    VehicleModel current = vehicleViewModel.vehicle;
                    if (!Intrinsics.areEqual(text, current == null ? null : current.getPlateNumber())) {
                        VehicleModel vehicleModel = vehicleViewModel.vehicle;
                        if (vehicleModel != null) {
                            vehicleModel.setPlateNumber(text);
                        }
                        vehicleViewModel.g(4);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the plate watcher for the IU number shown in the third input.
     */
    public k.l.g thirdTextWatcher = new k.l.g() {
        @Override
        public void a() {
            String text = k.i.b.f.y(VehicleFormBinding.this.thirdInput);
            VehicleViewModel vehicleViewModel = VehicleFormBinding.this.vehicleViewModel;
            boolean any = vehicleViewModel != null;
            if (any) {
                if (text != null && !StringsKt.isBlank(text)) {
                    VehicleModel current = vehicleViewModel.vehicle;
                    if (!Intrinsics.areEqual(text, current == null ? null : current.getIuNumber())) {
                        VehicleModel vehicleModel = vehicleViewModel.vehicle;
                        if (vehicleModel != null) {
                            vehicleModel.setIuNumber(text);
                        }
                        vehicleViewModel.g(4);
                    }
                }
            }
        }
    };
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public SaveClickListener clickListener;
    public long dirtyFlags;
    /**
     * Slots 5 to 10 come from these ids. Slots 0 to 4 (root, three inputs, save button) are the
     * ones whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 5);
        VIEW_IDS.put(R.id.title, 6);
        VIEW_IDS.put(R.id.carNameTitle, 7);
        VIEW_IDS.put(R.id.carPlateNoTitle, 8);
        VIEW_IDS.put(R.id.iuNumberTitle, 9);
        VIEW_IDS.put(R.id.progressContainer, 10);
    }

    public VehicleFormBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private VehicleFormBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (EditText) bindings[1], (TextView) bindings[7],
                (EditText) bindings[2], (TextView) bindings[8], (FrameLayout) bindings[5],
                (EditText) bindings[3], (TextView) bindings[9], (TextView) bindings[4],
                (ProgressBar) bindings[10], (TextView) bindings[6]);
        // All bits are set until y() replaces them with 4, a bit inside both masks in j, so the
        // first pass fills the texts, attaches the watchers and sets the save listener.
        this.dirtyFlags = -1L;

        // TextViews
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);

        // binding
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean D(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 with field id 0 marks bit 1 for a text refresh; every other id
        // returns false and leaves the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        long dirty;
        String primaryText;
        String secondaryText;
        String tertiaryText;
        SaveClickListener saveClickListener;
        // The flags are copied and cleared under the lock, then used outside it, so a bit set by a
        // setter during this pass survives for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnSaveClickListener onSaveClickListener = this.contactViewModel;
        VehicleViewModel vehicleViewModel = this.vehicleViewModel;
        // Mask 6 covers bits 2 and 4. If bit 2 or 4 is set but there is no contactViewModel, the
        // listener stays null and the save button loses any earlier listener below.
        if ((dirty & 6) == 0 || onSaveClickListener == null) {
            saveClickListener = null;
        } else {
            saveClickListener = this.clickListener;
            if (saveClickListener == null) {
                saveClickListener = new SaveClickListener();
                this.clickListener = saveClickListener;
            }
            saveClickListener.viewModel = onSaveClickListener;
        }
        // Mask 5 covers bits 1 and 4. For example, after only setVehicleViewModel, dirty is 1: 1 &
        // 5 refreshes the texts, while 1 & 4 and 1 & 6 are zero, so the watchers and the save
        // listener stay as they were.
        if ((dirty & 5) == 0 || vehicleViewModel == null) {
            primaryText = null;
            secondaryText = null;
            tertiaryText = null;
        } else {
            primaryText = vehicleViewModel.getPrimaryText();
            secondaryText = vehicleViewModel.getSecondaryText();
            tertiaryText = vehicleViewModel.getTertiaryText();
        }
        if ((dirty & 5) != 0) {
            // Each input gets the field its watcher writes back; with no view model all three get
            // null.
            k.i.b.f.R(this.firstInput, secondaryText);
            k.i.b.f.R(this.secondInput, tertiaryText);
            k.i.b.f.R(this.thirdInput, primaryText);
        }
        if ((dirty & 4) != 0) {
            k.i.b.f.T(this.firstInput, null, null, null, this.firstTextWatcher);
            k.i.b.f.T(this.secondInput, null, null, null, this.secondTextWatcher);
            k.i.b.f.T(this.thirdInput, null, null, null, this.thirdTextWatcher);
        }
        if ((dirty & 6) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
        }
    }

    @Override
    public void setContactViewModel(@Nullable OnSaveClickListener onSaveClickListener) {
        this.contactViewModel = onSaveClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        g(2);
        G();
    }

    @Override
    public void setVehicleViewModel(@Nullable VehicleViewModel vehicleViewModel) {
        I(0, vehicleViewModel);
        this.vehicleViewModel = vehicleViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(3);
        G();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 or 2 is dropped. Bit 4 lies in both
            // masks, so every branch of j still runs.
            this.dirtyFlags = 4;
        }
        G();
    }

    /**
     * Created once and kept in clickListener; j only swaps the viewModel it calls, and installs it
     * only when a contactViewModel exists.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public OnSaveClickListener viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.onSaveClick(view);
        }
    }
}
