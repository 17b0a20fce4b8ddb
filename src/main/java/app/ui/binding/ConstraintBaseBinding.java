/*
 * Abstract data-binding base for a ConstraintLayout with an image and a frame; the constructor
 * passes only the binding component, root view and observable count to ViewDataBinding, and
 * defaultId is 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding
extends ViewDataBinding {

    public static final int defaultId = 0;

    public ConstraintBaseBinding(Object object, View view, int n, ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout) {
        super(object, view, n);
    }

}
