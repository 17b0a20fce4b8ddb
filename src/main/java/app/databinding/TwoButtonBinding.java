/*
 * Abstract binding base for a layout holding two buttons. Its constructor only forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public TwoButtonBinding(Object binding, View root, int localFieldCount
        , Button addToCart
        , Button buyNow
    ) {
        super(binding, root, localFieldCount);
    }

}
