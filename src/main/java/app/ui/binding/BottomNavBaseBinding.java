/*
 * Abstract data-binding base for a bottom-navigation layout; its constructor passes only the
 * binding component, root view and observable count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public abstract class BottomNavBaseBinding
extends ViewDataBinding {

    public BottomNavBaseBinding(Object object, View view, int n, AHBottomNavigation aHBottomNavigation, FrameLayout frameLayout) {
        super(object, view, n);
    }
}
