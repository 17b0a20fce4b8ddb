/*
 * Abstract base for UpdatePromptBinding that keeps the cancel text, title, update button and
 * welcome text as public fields for screen code to reach. The container, icon, progress container
 * and subtitle also arrive through the constructor but are not stored, so those views can only be
 * reached through the layout itself.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UpdatePromptBindingBase extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView titleText;
    public final Button updateButton;
    public final TextView welcomeText;

    public UpdatePromptBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView cancelText
            , ConstraintLayout containerLayout
            , ImageView icon
            , LinearLayout progressContainer
            , TextView subtitleText
            , TextView titleText
            , Button updateButton
            , TextView welcomeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.updateButton = updateButton;
        this.welcomeText = welcomeText;
    }
}
