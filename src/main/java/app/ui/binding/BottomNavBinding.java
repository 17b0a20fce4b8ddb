/*
 * Abstract data-binding base that keeps the bottom navigation view handed in by a subclass as the
 * final field bottomNav, and passes the remaining construction state to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public abstract class BottomNavBinding
extends ViewDataBinding {

    public final AHBottomNavigation bottomNav;

    public BottomNavBinding(Object object, View view, int n, AHBottomNavigation aHBottomNavigation, FrameLayout frameLayout) {
        super(object, view, n);
        this.bottomNav = aHBottomNavigation;
    }
}
