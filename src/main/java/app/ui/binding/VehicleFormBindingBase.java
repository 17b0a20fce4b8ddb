/*
 * Abstract base for the vehicle form binding. Of the ten views passed in, it keeps the three
 * inputs and the save button. It declares setters for the click target and the vehicle view model,
 * which VehicleFormBinding implements with dirty bits.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.OnSaveClickListener;
import app.payment2.VehicleViewModel;

public abstract class VehicleFormBindingBase extends ViewDataBinding {
    /**
     * carNameInput becomes firstInput, plateNumberInput becomes secondInput and iuNumberInput
     * becomes thirdInput. The titles, container, progress bar and title view are not stored.
     */
    public VehicleFormBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  EditText carNameInput, TextView carNameTitle,
                                  EditText plateNumberInput, TextView plateNumberTitle,
                                  FrameLayout container, EditText iuNumberInput,
                                  TextView iuNumberTitle, TextView saveButton,
                                  ProgressBar progressBar, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = carNameInput;
        this.secondInput = plateNumberInput;
        this.thirdInput = iuNumberInput;
        this.saveButton = saveButton;
    }

    public abstract void setContactViewModel(OnSaveClickListener onSaveClickListener);

    public abstract void setVehicleViewModel(VehicleViewModel vehicleViewModel);

    @NonNull
    public final EditText firstInput;
    /**
     * Target of save clicks; while it is null, j sets no listener on the save button.
     */
    @Nullable
    public OnSaveClickListener contactViewModel;
    @Nullable
    public VehicleViewModel vehicleViewModel;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final TextView saveButton;
}
