/*
 * Abstract base for a layout with a guideline and two text views; it stores none of them and only
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBaseBinding extends ViewDataBinding {

    public GuidelineBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                @NonNull Guideline guideline1, @NonNull TextView priceView,
                                @NonNull TextView titleView) {
        super(bindingComponent, root, localFieldCount);
    }
}
