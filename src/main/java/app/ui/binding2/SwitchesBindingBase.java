package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.core.user.form.ProfileFormViewModel;

/**
 * Base for the notification switches binding. viewModel is set by the subclass's setViewModel and
 * read by its listeners.
 */
public abstract class SwitchesBindingBase extends ViewDataBinding {

    public ProfileFormViewModel viewModel;

    // fields to access
    public final     SwitchCompat      pushSwitch;
    public final     LinearLayout      rootLayout;

    // fields to access
    public final     ScrollView     scrollView;
    public final     SwitchCompat marketingSwitch;

    /** Called from subclasses
     * @param bindingComponent The Component used to bind views
     * @param root the view used in data binding
     * @param localFieldCount the number of observed local fields
     */
    public SwitchesBindingBase(Object bindingComponent, View root, int localFieldCount, SwitchCompat pushSwitch, LinearLayout rootLayout,
        ScrollView scrollView, SwitchCompat marketingSwitch) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is whatever view the subclass passes in; the subclass keeps the actual root
        // separately.
        this.pushSwitch = pushSwitch;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.marketingSwitch = marketingSwitch;
    }

    // Abstract Methods
    public abstract void setViewModel(ProfileFormViewModel viewModel);
}
