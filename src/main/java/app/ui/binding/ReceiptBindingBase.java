/*
 * Abstract binding base for a layout with four text views and one button, all kept as final
 * fields. It declares a nullable vehicle view model field. setVehicleViewModel is abstract, so a
 * concrete binding decides how that field is set and refreshed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment2.VehicleViewModel;

public abstract class ReceiptBindingBase extends ViewDataBinding {
    public ReceiptBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView,
                              TextView subtitleView, TextView hintView, TextView detailView,
                              Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.detailView = detailView;
        this.actionButton = actionButton;
    }

    public static final int DEFAULT_INDEX = 0;
    @Nullable
    public VehicleViewModel vehicleViewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final Button actionButton;

    public abstract void setVehicleViewModel(@Nullable VehicleViewModel vehicleViewModel);
}
