/*
 * Binds a car-plate entry form to a VehicleViewModel and an OnSaveClickListener. Each setter ORs
 * in a dirty bit and requests a rebind, and executeBindings later takes and clears the bits and
 * updates only the views they cover. Bit 1 is the observed view model, bit 2 the save listener,
 * and bit 4 is set only by invalidateAll. Edits to the name field flow back into the view model
 * through textListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.onegalleface.ogf.R;

import app.ui.callback.OnSaveClickListener;
import app.payment2.VehicleViewModel;

public class CarPlateFormBinding
extends FormBinding {

    /**
     * Reused adapter between the save button and the current OnSaveClickListener; it is created
     * lazily on the first rebind that has a non-null listener.
     */
    public SaveClickListener clickHandler;
    /**
     * Two-way callback for nameInput: it passes the value from k.i.b.f.y to the current view
     * model's updateNumber, and does nothing while no view model is set.
     */
    public InverseBindingListener textListener;
    public final LinearLayout container;
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.carNameTitle, 6);
        viewIds.put(R.id.carPlateNoTitle, 7);
        viewIds.put(R.id.progressContainer, 8);
    }

    public CarPlateFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private CarPlateFormBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Slot mapping: 1 becomes nameInput, 2 plateInput, 3 saveButton, 4 (R.id.container)
        // progressContainer and 8 progressBar; 5 to 7 are the title views, and slot 0 is the
        // LinearLayout root stored below.
        super(bindingComponent, view, 1, (EditText)objectArray[1], (TextView)objectArray[6], (EditText)objectArray[2], (TextView)objectArray[7], (FrameLayout)objectArray[4], (TextView)objectArray[3], (ProgressBar)objectArray[8], (TextView)objectArray[5]);
        this.textListener = new InverseBindingListener(){

            @Override
            public void onChange() {
                String string2 = k.i.b.f.y(CarPlateFormBinding.this.nameInput);
                VehicleViewModel vehicleViewModel = CarPlateFormBinding.this.reservation;
                boolean bl = vehicleViewModel != null;
                if (!bl) return;
                vehicleViewModel.updateNumber(string2);
            }
        };
        this.dirtyFlags = -1l;
        this.nameInput.setTag(null);
        this.plateInput.setTag(null);
        this.container = (LinearLayout)objectArray[0];
        this.container.setTag(null);
        this.saveButton.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only local field 0, the model registered in setReservation, is watched; property id 0
        // sets bit 1 and returns true, and any other id is ignored.
        if (n != 0) {
            return false;
        }
        VehicleViewModel vehicleViewModel = (VehicleViewModel)object;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        OnSaveClickListener onSaveClickListener = this.profile;
        VehicleViewModel vehicleViewModel = this.reservation;
        SaveClickListener saveClickListener = null;
        // Bits 2 or 4 point the shared adapter at the current listener; with a null listener the
        // adapter stays null, so the button's listener is set to null below.
        long l2 = 6 & l;
        if (l2 != 0 && onSaveClickListener != null) {
            SaveClickListener saveClickListener2;
            saveClickListener = saveClickListener2 = this.clickHandler;
            if (saveClickListener2 == null) {
                saveClickListener = saveClickListener2 = new SaveClickListener();
                this.clickHandler = saveClickListener;
            }
            saveClickListener.profile = onSaveClickListener;
        }
        // Bits 1 or 4 give both inputs the model's secondary and tertiary text, or null without a
        // model. Example: after invalidateAll, l is 4, so 5 & 4 = 4 and this branch runs.
        if ((l2 = 5 & l) != 0) {
            String string2 = null;
            String string3 = null;
            if (vehicleViewModel != null) {
                string2 = vehicleViewModel.getSecondaryText();
                string3 = vehicleViewModel.getTertiaryText();
            }
            k.i.b.f.R(this.nameInput, string2);
            k.i.b.f.R(this.plateInput, string3);
        }
        // Only bit 4 hands textListener to k.i.b.f.T, so this happens on full invalidations and
        // never on model or listener changes alone.
        if ((l & 4) != 0) {
            k.i.b.f.T(this.nameInput, null, null, null, this.textListener);
        }
        if ((l2 = 6 & l) != 0) {
            this.saveButton.setOnClickListener((View.OnClickListener)saveClickListener);
        }
    }

    @Override
    public void setProfile(OnSaveClickListener onSaveClickListener) {
        super.profile = onSaveClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2l;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setReservation(VehicleViewModel vehicleViewModel) {
        // Registers the model under local field 0 before storing it, so that its change
        // notifications reach onFieldChange.
        this.updateRegistration(0, vehicleViewModel);
        super.reservation = vehicleViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1l;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0l) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone refreshes everything, because 6 & 4 and 5 & 4 are both non-zero.
            this.dirtyFlags = 4l;
        }
        this.requestRebind();
    }

    public static class SaveClickListener
    implements View.OnClickListener {

        public OnSaveClickListener profile;

        @Override
        public void onClick(View view) {
            this.profile.onSaveClick(view);
        }
    }

}
