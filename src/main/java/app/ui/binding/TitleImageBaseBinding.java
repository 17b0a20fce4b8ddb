/*
 * Abstract data-binding base for a layout with one image; the constructor passes only the binding
 * component, root view and observable count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBaseBinding
extends ViewDataBinding {

    public static final int defaultId = 0;

    public TitleImageBaseBinding(Object object, View view, int n, ImageView imageView) {
        super(object, view, n);
    }

}
