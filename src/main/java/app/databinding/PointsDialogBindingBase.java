/*
 * Abstract ViewDataBinding base for the points dialog. The constructor forwards component, root
 * and local field count to the superclass, then keeps the OK button, the cover and dismiss images,
 * and the date-time, paid and title texts as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PointsDialogBindingBase extends ViewDataBinding {

    // views
    public final Button okButton;
    public final ImageView coverImage;
    public final ImageView dismissButton;
    public final TextView dateTimeText;
    public final TextView paidText;
    public final TextView titleText;

    public PointsDialogBindingBase(Object bindingComponent, View root, int localFieldCount, Button okButton, ImageView coverImage, ImageView dismissButton, LinearLayout buttonLayout, TextView currentPointsText, TextView dateTimeText, TextView paidText, TextView titleText) {
        super(bindingComponent, root, localFieldCount
        );
        this.okButton = okButton;
        this.coverImage = coverImage;
        this.dismissButton = dismissButton;
        this.dateTimeText = dateTimeText;
        this.paidText = paidText;
        this.titleText = titleText;
    }
}
