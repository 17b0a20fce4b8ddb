/*
 * Abstract ViewDataBinding base that forwards component, root and local field count to the
 * superclass for a one-title layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionTitleBindingBase extends ViewDataBinding {

    public SectionTitleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
