/*
 * Abstract base for a form binding that holds input, button and progress views plus two bound
 * variables, reservation and profile. CarPlateFormBinding implements the two setters, storing into
 * these fields, marking dirty bits and requesting a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.callback.OnSaveClickListener;
import app.payment2.VehicleViewModel;

public abstract class FormBinding
extends ViewDataBinding {

    public VehicleViewModel reservation;
    public OnSaveClickListener profile;
    public final EditText nameInput;
    public final EditText plateInput;
    public final FrameLayout progressContainer;
    public final TextView saveButton;
    public final ProgressBar progressBar;

    /**
     * Of the eight views passed in, the first EditText becomes nameInput, the second plateInput,
     * the third TextView saveButton, and the FrameLayout and ProgressBar fill the progress fields.
     */
    public FormBinding(Object object, View view, int n, EditText editText, TextView textView, EditText editText2, TextView textView2, FrameLayout frameLayout, TextView textView3, ProgressBar progressBar, TextView textView4) {
        super(object, view, n);
        this.nameInput = editText;
        this.plateInput = editText2;
        this.progressContainer = frameLayout;
        this.saveButton = textView3;
        this.progressBar = progressBar;
    }

    public abstract void setProfile(OnSaveClickListener listener);

    public abstract void setReservation(VehicleViewModel viewModel);
}
