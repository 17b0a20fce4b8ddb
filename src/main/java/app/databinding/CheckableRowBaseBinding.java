/*
 * Holds typed references to a checkable row's check box, title text and value text so code using
 * the row can reach them directly; a concrete subclass supplies the views, and this constructor
 * forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBaseBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public CheckableRowBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
                                   int localFieldCount, @NonNull TextView titleText,
                                   @NonNull Guideline guideline1, @NonNull CheckBox checkBox,
                                   @NonNull TextView subtitleText, @NonNull TextView otherText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        // valueText is filled from the subtitleText argument; guideline1 and otherText are
        // accepted but not stored.
        this.valueText = subtitleText;
    }
}
